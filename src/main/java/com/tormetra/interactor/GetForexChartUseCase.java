/*
 * Fetches one forex chart segment through the forex chart repository, selected by a key taken from
 * UseCaseData.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.ForexChartRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.ForexChart.ForexChartSegment;
import com.tormetra.repository.IForexChartRepository;

import rx.Observable;

public class GetForexChartUseCase extends UseCase<ForexChartSegment> {

    public IForexChartRepository repository;

    public GetForexChartUseCase(IForexChartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<ForexChartSegment> createObservable(UseCaseData executeParams) {
        // The key is passed to getForexChart as read, null included; no default is applied.
        String key = executeParams.getString("key_forex");
        return ((ForexChartRepository) repository).getForexChart(key);
    }
}
