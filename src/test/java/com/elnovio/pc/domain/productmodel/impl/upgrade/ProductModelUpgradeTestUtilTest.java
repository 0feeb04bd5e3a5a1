/*
 * Checks that activating a coverage pattern decides whether CoverageBuilder may create a coverage.
 * Activation is done two ways: by a pattern builder's activation marker, and by
 * ProductModelUpgradeTestUtil's activate and deactivate, which must write exactly one
 * PMPatternActivation row. Both tests look up the row through the pattern's public ID and check
 * the result with the pattern's isActivated.
 */
package com.elnovio.pc.domain.productmodel.impl.upgrade;

import static org.junit.Assert.*;

import com.elnovio.pl.system.database.query.Database;
import com.elnovio.testharness.PCUnitTestEnvironment;

import entity.Coverage;
import entity.PolicyPeriod;

import gw.api.builder.ActivatableProductModelClassBuilder;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.JobBuilder;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.builder.ProductModelBuilderBase;
import gw.api.productmodel.CoveragePattern;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

public class ProductModelUpgradeTestUtilTest {

  /**
   * A pattern builder, as the library's caller writes one.
   */
  private static class CoveragePatternBuilder extends ProductModelBuilderBase
      implements ActivatableProductModelClassBuilder<CoveragePattern, CoveragePatternBuilder> {
    /**
     * Each insertActivationMarker call below uses a new builder, so this flag never carries over
     * from one call to the next.
     */
    private boolean _activated;

    public void setActivationMarker(boolean activated) {
      _activated = activated;
    }

    public boolean isActivated() {
      return _activated;
    }
  }

  /**
   * Runs before each test, so every test starts in a freshly set up unit test environment.
   */
  @Before
  public void initialiseApplication() {
    new PCUnitTestEnvironment().beforeTestSuite();
  }

  @Test
  public void activationMarkerDecidesWhetherTheCoverageCanBeBuilt() {
    CoveragePattern pattern = new CoveragePattern("act-1", "MarkedCov", "Marked coverage");
    // ClauseBuilder resolves the pattern as soon as withPatternByPublicId is called, so the
    // pattern on the line above must already exist. Activation is checked later, at each create.
    CoverageBuilder coverageBuilder = new CoverageBuilder(Coverage.TYPE.get()).withPatternByPublicId("act-1");
    PolicyPeriod period = new JobBuilder().create();
    ProductModelBuilderBase.ProductModelBuilderContext context = new ProductModelBuilderBase.ProductModelBuilderContext();
    new CoveragePatternBuilder().withConfirmedActivation().insertActivationMarker(pattern, context);
    assertTrue(pattern.isActivated());
    assertNotNull(coverageBuilder.create(new PolicyLocationBuilder().create(period)));
    // This reuses the same pattern, builder and period. The pending marker turns the pattern off,
    // so the next create must throw; the builder therefore does not keep the earlier result.
    new CoveragePatternBuilder().withPendingActivation().insertActivationMarker(pattern, context);
    assertFalse(pattern.isActivated());
    assertThrows(UnsupportedOperationException.class, () -> coverageBuilder.create(new PolicyLocationBuilder().create(period)));
  }

  @Test
  public void activateWritesOneRowAndDeactivateClearsTheCachedEntry() throws Exception {
    CoveragePattern pattern = new CoveragePattern("act-2", "CachedCov", "Cached coverage");
    ProductModelUpgradeTestUtil.activate(pattern);
    ProductModelUpgradeTestUtil.activate(pattern);
    Database.dump();
    // With a limit of -1, split keeps trailing empty pieces, so n occurrences of 'act-2' give n +
    // 1 pieces. One row gives 2 - 1 = 1, which proves that the second activate added no row.
    assertEquals(1, Files.readString(Database.DUMP_FILE.toPath()).split("'act-2'", -1).length - 1);
    assertTrue(pattern.isActivated());
    ProductModelUpgradeTestUtil.deactivate(pattern);
    assertFalse(pattern.isActivated());
    // A second deactivate must not throw, and the pattern must stay off.
    ProductModelUpgradeTestUtil.deactivate(pattern);
    assertFalse(pattern.isActivated());
  }
}
