/*
 * Adds an extra draft branch to a job that a JobBuilder has already created, then starts that
 * branch's job process. It can then drive the branch to rated or quoted by invoking the matching
 * process method with the builder's validation and evaluation skip flags.
 */
package gw.api.builder;

import entity.PolicyPeriod;

import typekey.PolicyPeriodStatus;

public class MultiQuoteJobBuilderUtil {

  public static PolicyPeriod createMultiQuotePeriod(JobBuilder builder, PolicyPeriodStatus status) {
    PolicyPeriod original = builder.getLastCreatedBean();
    // The bean is null until create() has run on the JobBuilder.
    if (original == null) {
      throw new IllegalStateException("You must call create() on the JobBuilder before calling createMultiQuotePeriod()");
    }
    PolicyPeriod multiQuotePeriod = original.createDraftMultiVersionJobBranch();
    // The branch is added to the job's periods and its process is started before any rate or quote
    // step.
    original.getJob().addToPeriods(multiQuotePeriod);
    multiQuotePeriod.getJobProcessInternal().start();

    // A null status throws NullPointerException here. Draft returns at once, rated calls
    // requestRate and quoted calls requestQuote. Any other status throws IllegalArgumentException
    // only after the branch has already been created and added to the job.
    if (status.equals(PolicyPeriodStatus.TC_DRAFT)) {
      return multiQuotePeriod;
    } else if (status.equals(PolicyPeriodStatus.TC_RATED)) {
      JobBuilder.invokeProcessMethodUnderTest(multiQuotePeriod, builder.skipValidation, builder.skipEvaluation, "requestRate");
    } else if (status.equals(PolicyPeriodStatus.TC_QUOTED)) {
      JobBuilder.invokeProcessMethodUnderTest(multiQuotePeriod, builder.skipValidation, builder.skipEvaluation, "requestQuote");
    } else {
      throw new IllegalArgumentException(status.getCode() + " not part of accepted PolicyPeriodStatus values " +
          "for MultiJobBuilder#createMultiQuotePeriod. Must be Draft, Rated, or Quoted");
    }
    return multiQuotePeriod;
  }
}
