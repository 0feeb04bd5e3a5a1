// Stand-in for the host platform: inserts one row of the mapped columns.
package com.elnovio.pl.system.database.query;

import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.IType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class InsertBuilder {
  private final IType _type;
  private final Map<String, Object> _columns = new LinkedHashMap<>();

  public InsertBuilder(IType type) {
    _type = type;
  }

  public void mapColumn(IColumnPropertyInfo column, Object value) {
    _columns.put(column.getName(), value);
  }

  public void execute() {
    Database.execute("INSERT INTO " + _type.getName() + "(" + String.join(", ", _columns.keySet()) + ") VALUES ("
        + String.join(", ", Collections.nCopies(_columns.size(), "?")) + ")", _columns.values().toArray());
  }
}
