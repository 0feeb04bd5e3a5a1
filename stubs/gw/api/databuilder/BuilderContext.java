// Stand-in for the host platform: what a bean is built in.
package gw.api.databuilder;

import gw.pl.persistence.core.Bean;

public interface BuilderContext {
  Bean getParentBean();
}
