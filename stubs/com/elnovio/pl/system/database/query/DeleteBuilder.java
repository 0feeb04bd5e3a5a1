// Stand-in for the host platform: deletes the rows its query matches.
package com.elnovio.pl.system.database.query;

import gw.lang.reflect.IType;

public class DeleteBuilder {
  private final Query _query;

  public DeleteBuilder(IType type) {
    _query = new Query(type);
  }

  public Query getQuery() {
    return _query;
  }

  public void execute() {
    _query.delete();
  }
}
