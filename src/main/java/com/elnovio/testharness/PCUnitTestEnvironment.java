package com.elnovio.testharness;

import gw.testharness.v3.PLTestEnvironment;

/**
 * Used for unit tests that only need an initialized application.
 *
 */
public class PCUnitTestEnvironment extends PLTestEnvironment {
}
