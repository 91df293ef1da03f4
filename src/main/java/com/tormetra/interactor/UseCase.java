package com.tormetra.interactor;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.priravo.util.UIThread;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This class represents a execution unit for different use cases
 */
public abstract class UseCase<T> {
    
    public final ThreadExecutor threadExecutor;
    
    public final PostExecutionThread postExecutionThread;
    /**
     * Starts assigned so unsubscribe() can be called before any execute().
     */
    public Subscription subscription = Subscriptions.empty();
    
    public UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.postExecutionThread = postExecutionThread;
        this.threadExecutor = threadExecutor;
    }
    
    /**
     * Executes the current use case.
     *
     * @param UseCaseSubscriber the guy who will be listen to the observable build
     * with {@link #createObservable(UseCaseData)}.
     */
    public void execute(Subscriber<T> UseCaseSubscriber, UseCaseData data) {
        // Each call replaces the stored subscription, so unsubscribe() reaches only the latest
        // execution.
        this.subscription = this.createObservable(data)
                                .subscribeOn(Schedulers.from(threadExecutor))
                                .observeOn(((UIThread) postExecutionThread).getScheduler(), true)
                                .subscribe(UseCaseSubscriber);
    }
    
    /**
     * Unsubscribes from current {@link Subscription}.
     */
    public void unsubscribe() {
        // Guarded so repeated calls leave the subscription as it is.
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
    
    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    public abstract Observable<T> createObservable(UseCaseData data);
    
}
