package com.tormetra.priravo.di.component;

import com.tormetra.priravo.di.module.ActivityModule;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.ui.activity.fsd.FSDInsuranceDetailActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDMainAcitivity;
import com.tormetra.priravo.ui.activity.fsd.FSDProviderDetailActivity;
import com.tormetra.priravo.ui.deprecated.fragment.DestinationFragment;
import com.tormetra.priravo.ui.deprecated.fragment.NotificationsFragment;
import com.tormetra.priravo.ui.fragment.forex.ForexChartFragment;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderBranchFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.AllQuestionFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.AskQuestionFragment;

import dagger.Component;

/**
 * The per-screen graph: the use cases and presenters of DataModule, on top of what the
 * application component provides. Most screens take their injector from DaggerDataComponent's
 * fields; these inject methods serve the screens that call inject(this).
 */
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, DataModule.class})
public interface DataComponent {

    void inject(FSDMainAcitivity activity);

    void inject(FSDInsuranceDetailActivity activity);

    void inject(FSDProviderDetailActivity activity);

    void inject(ForexChartFragment fragment);

    void inject(FSDProviderBranchFragment fragment);

    void inject(AllQuestionFragment fragment);

    void inject(AskQuestionFragment fragment);

    void injectDestinationFragment(DestinationFragment fragment);

    void injectNotificationsFragment(NotificationsFragment fragment);
}
