package gw.api.builder;

import entity.Account;
import entity.Job;
import entity.Policy;
import entity.PolicyPeriod;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.pl.persistence.core.Bean;

/**
 * Builds the draft PolicyPeriod of a new Job, on a new Policy of an Account: the parent bean when it
 * is an Account, else a new one.
 */
public class JobBuilder extends DataBuilder<PolicyPeriod, JobBuilder> {
  boolean skipValidation;
  boolean skipEvaluation;

  public JobBuilder() {
    super(PolicyPeriod.TYPE.get());
  }

  @Override
  protected PolicyPeriod createBean(BuilderContext context) {
    Bean parent = context.getParentBean();
    Policy policy = new Policy();
    policy.setFieldValue(Policy.ACCOUNT_PROP.get(), parent instanceof Account ? parent : new Account());
    PolicyPeriod period = new PolicyPeriod();
    period.setFieldValue(PolicyPeriod.POLICY_PROP.get(), policy);
    new Job().addToPeriods(period);
    period.getJobProcessInternal().start();
    return period;
  }

  /**
   * Hands both flags to the period's job process, then calls its method of that name.
   */
  static void invokeProcessMethodUnderTest(PolicyPeriod period, boolean skipValidation, boolean skipEvaluation, String methodName) {
    PolicyPeriod.JobProcess process = period.getJobProcessInternal();
    process.setSkipValidation(skipValidation);
    process.setSkipEvaluation(skipEvaluation);
    try {
      process.getClass().getMethod(methodName).invoke(process);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot call " + methodName + " on the job process", e);
    }
  }
}
