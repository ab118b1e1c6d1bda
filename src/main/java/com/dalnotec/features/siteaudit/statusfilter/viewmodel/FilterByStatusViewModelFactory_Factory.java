/*
 * Makes FilterByStatusViewModelFactory objects from a caller-supplied AuditFilterStatus, so get()
 * takes the runtime argument instead of pulling it from a provider; the class holds no state, and
 * create() returns a new instance each time.
 */
package com.dalnotec.features.siteaudit.statusfilter.viewmodel;

import com.dalnotec.features.siteaudit.statusfilter.model.AuditFilterStatus;

public final class FilterByStatusViewModelFactory_Factory {
  public FilterByStatusViewModelFactory_Factory() {
  }

  public FilterByStatusViewModelFactory get(AuditFilterStatus filterStatus) {
    return newInstance(filterStatus);
  }

  public static FilterByStatusViewModelFactory_Factory create() {
    return new FilterByStatusViewModelFactory_Factory();
  }

  public static FilterByStatusViewModelFactory newInstance(AuditFilterStatus filterStatus) {
    return new FilterByStatusViewModelFactory(filterStatus);
  }
}
