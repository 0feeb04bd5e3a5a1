// Stand-in for the host platform: the internal view of a bean, which is the bean itself here.
package com.elnovio.pl.system.internal;

import gw.pl.persistence.core.Bean;

public class InternalMethods {
  public static Bean asBeanInternal(Bean bean) {
    return bean;
  }
}
