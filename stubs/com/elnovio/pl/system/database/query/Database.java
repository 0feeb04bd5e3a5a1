// Stand-in for the host platform: the H2 in-memory database its SQL runs on, with the tables that
// jobs write, and its SQL dump.
package com.elnovio.pl.system.database.query;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Database {
  public static final File DUMP_FILE = new File(System.getProperty("java.io.tmpdir"), "pc-test-database.sql");
  private static final String[] TABLES = {
      "CREATE TABLE PMPatternActivation(PatternEntityType VARCHAR, PatternPublicID VARCHAR, ActivationTimestamp TIMESTAMP)",
      "CREATE TABLE UWRule(Code VARCHAR PRIMARY KEY, CreateUser VARCHAR)",
      "CREATE TABLE Account(AccountNumber VARCHAR PRIMARY KEY, CreateUser VARCHAR)"};
  private static Connection _connection;
  private static int _opened;

  /**
   * Drops the database in use and opens a fresh one.
   */
  public static synchronized void open() {
    try {
      if (_connection != null) {
        _connection.close();
      }
      _connection = DriverManager.getConnection("jdbc:h2:mem:pc" + ++_opened);
      try (Statement statement = _connection.createStatement()) {
        for (String table : TABLES) {
          statement.execute(table);
        }
      }
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  public static synchronized void execute(String sql, Object... values) {
    try (PreparedStatement statement = prepare(sql, values)) {
      statement.execute();
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  public static synchronized boolean exists(String sql, Object... values) {
    try (PreparedStatement statement = prepare(sql, values); ResultSet rows = statement.executeQuery()) {
      return rows.next();
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void dump() {
    execute("SCRIPT TO ?", DUMP_FILE.getPath());
  }

  private static PreparedStatement prepare(String sql, Object... values) throws SQLException {
    PreparedStatement statement = _connection.prepareStatement(sql);
    for (int i = 0; i < values.length; i++) {
      statement.setObject(i + 1, values[i]);
    }
    return statement;
  }
}
