package com.elnovio.testharness;

/**
 * Used for server side unit tests that only need a running server that's
 * started and stopped outside of the current test.
 */
public class PCServerTestEnvironment extends BasePCServerTestEnvironment {
}
