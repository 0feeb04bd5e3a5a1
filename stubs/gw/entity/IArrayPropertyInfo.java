// Stand-in for the host platform: an array property of an entity.
package gw.entity;

import gw.lang.reflect.IPropertyInfo;

public interface IArrayPropertyInfo extends IPropertyInfo {
}
