/*
 * Executor type that each use case constructor below receives for running work.
 */
package com.tormetra.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
