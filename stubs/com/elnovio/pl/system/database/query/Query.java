// Stand-in for the host platform: the rows of an entity's table that match its comparisons.
package com.elnovio.pl.system.database.query;

import gw.api.database.Relop;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.List;

public class Query {
  private final IType _type;
  private final List<String> _comparisons = new ArrayList<>();
  private final List<Object> _values = new ArrayList<>();

  public Query(IType type) {
    _type = type;
  }

  public Query compare(IPropertyInfo column, Relop relop, Object value) {
    _comparisons.add(column.getName() + " " + relop.operator + " ?");
    _values.add(value);
    return this;
  }

  public boolean exists() {
    return Database.exists("SELECT 1 FROM " + fromWhere(), _values.toArray());
  }

  void delete() {
    Database.execute("DELETE FROM " + fromWhere(), _values.toArray());
  }

  private String fromWhere() {
    return _type.getName() + (_comparisons.isEmpty() ? "" : " WHERE " + String.join(" AND ", _comparisons));
  }
}
