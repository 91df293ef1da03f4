package com.tormetra.priravo.presenter;

import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.JwtUser;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.JwtUserView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

public class FirebaseAuthPresenter implements Presenter {

    public final UseCase useCase;

    public JwtUserView view;

    /**
     * Holds the data of the most recent execute call; each subscriber keeps its own copy.
     */
    public UseCaseData requestData;


    @Inject
    public FirebaseAuthPresenter(@Named("post-firebase-auth") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData useCaseData){
        view.hideLoading();
        requestData = useCaseData;
        useCase.execute(new FirebaseAuthSubscriber(),useCaseData);
    }

    /**
     * The same as execute: signs in with the Firebase token the data carries.
     */
    public void loginUser(UseCaseData useCaseData) {
        execute(useCaseData);
    }

    @Override
    public void setView(MvpView view) {
        this.view = (JwtUserView) view;
    }

    public final class FirebaseAuthSubscriber extends DefaultSubscriber<JwtUser> {

        private final UseCaseData subscriberData = requestData;

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            // Retrofit errors carry a message that is shown as is; any other error is translated
            // by ErrorMessageFactory.
            if(e instanceof RetrofitErrorException){
                view.showUserError(e.getMessage());
            }
            else
            view.showUserError(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        /**
         * Each result is reported with the code of the request that this subscriber was
         * created for.
         */
        @Override
        public void onNext(JwtUser jwtUser) {
            view.showUser(jwtUser, subscriberData.getInteger("request_code"));

        }
    }
}
