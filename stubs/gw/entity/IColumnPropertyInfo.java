// Stand-in for the host platform: a column property of an entity.
package gw.entity;

import gw.lang.reflect.IPropertyInfo;

public interface IColumnPropertyInfo extends IPropertyInfo {
}
