// Stand-in for the host platform's entity PolicyPeriod, with its job process.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.List;

import typekey.PolicyPeriodStatus;

public class PolicyPeriod extends Bean {
  public static final EntityType TYPE = new EntityType(PolicyPeriod.class);
  public static final PropertyInfo POLICY_PROP = new PropertyInfo("Policy");
  public static final PropertyInfo STATUS_PROP = new PropertyInfo("Status");
  public static final PropertyInfo POLICYLOCATIONS_PROP = new PropertyInfo("PolicyLocations");
  private final JobProcess _jobProcess = new JobProcess();

  public Policy getPolicy() {
    return (Policy) getFieldValue(POLICY_PROP.getName());
  }

  public Job getJob() {
    return (Job) getFieldValue("Job");
  }

  public JobProcess getJobProcessInternal() {
    return _jobProcess;
  }

  public PolicyPeriod createDraftMultiVersionJobBranch() {
    PolicyPeriod branch = new PolicyPeriod();
    branch.setFieldValue(POLICY_PROP, getPolicy());
    branch.setFieldValue(STATUS_PROP, PolicyPeriodStatus.TC_DRAFT);
    return branch;
  }

  public void addAndNumberLocation(PolicyLocation location) {
    addArrayElement(POLICYLOCATIONS_PROP, location);
    location.setFieldValue(PolicyLocation.LOCATIONNUM_PROP, getArray(POLICYLOCATIONS_PROP.getName()).size());
  }

  public PolicyLocation getPrimaryLocation() {
    List<PolicyLocation> locations = getArray(POLICYLOCATIONS_PROP.getName());
    return locations.isEmpty() ? null : locations.get(0);
  }

  /**
   * Moves the period through its job. The skip flags are kept; this stand-in runs no validation or
   * evaluation that they could skip.
   */
  public class JobProcess {
    private boolean _skipValidation;
    private boolean _skipEvaluation;

    public void setSkipValidation(boolean skipValidation) {
      _skipValidation = skipValidation;
    }

    public void setSkipEvaluation(boolean skipEvaluation) {
      _skipEvaluation = skipEvaluation;
    }

    public void start() {
      setFieldValue(STATUS_PROP, PolicyPeriodStatus.TC_DRAFT);
    }

    public void requestRate() {
      setFieldValue(STATUS_PROP, PolicyPeriodStatus.TC_RATED);
    }

    public void requestQuote() {
      setFieldValue(STATUS_PROP, PolicyPeriodStatus.TC_QUOTED);
    }
  }
}
