/*
 * Drives each REST group end to end. Use cases come from a DaggerDataComponent built as the app
 * builds it and are fed a UseCaseData of key and value pairs. The tests then check the last value
 * each one emits. The helpers are shared with the other tests in the package: graph builds the
 * component, run builds the parameters and blocks for the last value, and onMain waits for
 * observables that deliver on the main looper. Tests that sign in with Firebase rely on the After
 * hook to sign out, so no user carries over to the next test.
 */
package com.tormetra.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.data.repository.ForexProviderRepository;
import com.tormetra.data.repository.PostRepository;
import com.tormetra.data.repository.jobs.JobSearchRepository;
import com.tormetra.data.repository.jobs.LatestJobVaccancyModel;
import com.tormetra.data.repository.jobs.SuccessStoryListRepository;
import com.tormetra.data.repository.jobs.SuccessStoryModel;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.AskQuestion;
import com.tormetra.model.CourseEnrollment;
import com.tormetra.model.EditQuestion;
import com.tormetra.model.FSDProvider;
import com.tormetra.model.FSDProviderBranchResponse;
import com.tormetra.model.FSDProviderResponse;
import com.tormetra.model.ForexChart.ForexChartSegment;
import com.tormetra.model.ForexChart.ForexProvider;
import com.tormetra.model.JwtUser;
import com.tormetra.model.Post;
import com.tormetra.model.PostResponse;
import com.tormetra.model.Question;
import com.tormetra.model.QuestionResponse;
import com.tormetra.model.SuccessResponse;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.ActivityModule;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.norvofen.library.sync.CacheBasedKeyValueAdaptor;
import com.tormetra.priravo.norvofen.library.sync.KeyValueSyncUtil;
import com.tormetra.priravo.norvofen.library.sync.KeyValueUpdateService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.priravo.trainingplatform.certificate.CertificateReward;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.progress.model.SingleAnswerUserAnswer;
import org.priravo.trainingplatform.progress.model.TextItemProgress;
import org.priravo.trainingplatform.progress.model.UserAnswer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * Each REST group through the use case or repository the app calls, as the app's Dagger graph
 * builds them, against the REST stand-in, checking what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class RestGroupsTest {

    static DaggerDataComponent graph(DataModule module) {
        // Application-wide objects come from the running app's component, while a fresh
        // ActivityModule and the caller's DataModule make a new graph on each call.
        return (DaggerDataComponent) DaggerDataComponent.builder()
                .setApplicationComponent(((MyApplication) AppHost.app()).getApplicationComponent())
                .setActivityModule(new ActivityModule()).setDataModule(module).build();
    }

    /** The last value the use case emits for these parameters (key, value, key, value, ...). */
    @SuppressWarnings("unchecked")
    static <T> T run(UseCase<?> useCase, Object... keyValues) {
        UseCaseData data = new UseCaseData();
        // Reads the varargs in pairs, the even index as the key and the odd one as its value;
        // ("limit", 5) puts limit mapped to 5. An odd count throws ArrayIndexOutOfBoundsException,
        // and a non-String key throws ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put((String) keyValues[i], keyValues[i + 1]);
        }
        // last blocks until completion and throws if nothing was emitted; earlier values, such as
        // a cached copy, are passed over.
        return (T) useCase.createObservable(data).toBlocking().last();
    }

    /** Values of an observable that comes back on the main thread, which is idled meanwhile. */
    static <T> List<T> onMain(Observable<T> observable) throws InterruptedException {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        // Waits at most 500 rounds of idling the main looper and sleeping 20 ms, about ten
        // seconds, and ends as soon as the subscriber has completed or errored.
        for (int i = 0; i < 500 && subscriber.getOnCompletedEvents().isEmpty() && subscriber.getOnErrorEvents().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Errors are checked before completion, so a failure reports its cause rather than only a
        // missing completion.
        subscriber.assertNoErrors();
        subscriber.assertCompleted();
        return subscriber.getOnNextEvents();
    }

    @After
    public void signOut() {
        // Sign-in state lives in the FirebaseAuth singleton, so it is cleared after every test.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void contentPostsOfABlockByTypeNewestFirstAndSharesCount() {
        // as FeedActivity builds its graph for the block it shows
        DaggerDataComponent graph = graph(new DataModule(12L, (String) null));
        // content_type 2 with limit 5 must give only audio posts, with ids 10 then 3 in that
        // order.
        PostResponse page = run(graph.postListUseCaseProvider.get(), "content_type", 2, "limit", 5);
        assertFalse(page.isFromCache());
        List<Long> ids = new ArrayList<>();
        for (Post post : page.getData()) {
            assertEquals("audio", post.getType());
            ids.add(post.getId());
        }
        assertEquals(Arrays.asList(10L, 3L), ids);

        PostRepository posts = (PostRepository) graph.postListRepositoryProvider.get();
        Post first = page.getData().get(0);
        // Shares through the repository directly and fetches the post again; its share count must
        // be one more than in the page above.
        assertTrue(posts.sharePost(first.getId()).toBlocking().single());
        Post again = posts.getPost(first.getId()).toBlocking().last();
        assertEquals(first.getShare() + 1, (int) again.getShare());

        UseCase<?> favourite = graph.postFavouriteUseCaseProvider.get();
        // Favourites and then unfavourites the same post; the likes read between the two calls
        // must drop by one after the second.
        assertTrue((Boolean) run(favourite, "post", again, "is_favourite", true));
        int likes = posts.getPost(first.getId()).toBlocking().last().getLikes();
        assertTrue((Boolean) run(favourite, "post", again, "is_favourite", false));
        assertEquals(likes - 1, (int) posts.getPost(first.getId()).toBlocking().last().getLikes());
    }

    @Test
    public void questionsAskedWithTheJwtOfTheFirebaseTokenAreTheUsersOwn() throws Exception {
        DaggerDataComponent graph = graph(new DataModule());
        try {
            // An invalid Firebase token must be refused with 401 and that exact message. The
            // AssertionError thrown inside the try is not a RetrofitErrorException, so it escapes
            // the catch and fails the test.
            run(graph.firebaseAuthUseCaseProvider.get(), "firebase_token", "not-a-token");
            throw new AssertionError("a token that does not verify was taken");
        } catch (RetrofitErrorException e) {
            assertEquals(401, e.getCode());
            assertEquals("The Firebase token is not valid", e.getMessage());
        }

        FirebaseUser user = FirebaseAuth.getInstance().signInForStandIn("Asha Rai", "asha.rai@example.org");
        // getResult reads the task at once, so the token task must already be complete by this
        // point.
        String firebaseToken = user.getIdToken(false).getResult().getToken();
        // The Firebase token is exchanged for the app's own JWT, whose Firebase id must match the
        // signed-in user.
        JwtUser jwtUser = run(graph.firebaseAuthUseCaseProvider.get(), "firebase_token", firebaseToken);
        assertEquals(user.getUid(), jwtUser.getFirebaseId());

        AskQuestion ask = new AskQuestion();
        // nanoTime makes the content unique to this run, so contains below finds this question and
        // not one left by an earlier run.
        ask.setContent("Which documents do I need for a Qatar work visa? " + System.nanoTime());
        ask.setCountry("Qatar");
        Question asked = run(graph.askQuestionUseCaseProvider.get(), "jwtToken", jwtUser.getJwtToken(), "question", ask);
        assertEquals(ask.getContent(), asked.getContent());

        // The limit of 50 must cover all of the user's questions, or the one just asked could fall
        // on a later page.
        QuestionResponse mine = run(graph.myQuestionListUseCaseProvider.get(), "jwtToken", jwtUser.getJwtToken(),
                "firebase_id", user.getUid(), "limit", 50);
        assertFalse(mine.getFromCache());
        assertTrue(mine.getItems().contains(asked));
        // Every item, not only the new one, must belong to the signed-in user.
        for (Question question : mine.getItems()) {
            assertEquals(user.getUid(), question.getAskedByUser().getFirebaseId());
        }

        EditQuestion edit = new EditQuestion();
        edit.setId(asked.getId());
        edit.setContent("Which documents do I need for a Qatar visa, and how long does it take?");
        run(graph.editQuestionUseCaseProvider.get(), "jwtToken", jwtUser.getJwtToken(), "edit_question", edit);
        // The detail is read without the JWT, so the edit must show to a read that carries no
        // token.
        Question detail = run(graph.questionDetailUseCaseProvider.get(), "question_id", asked.getId());
        assertEquals(edit.getContent(), detail.getContent());
        run(graph.deleteQuestionUseCaseProvider.get(), "jwtToken", jwtUser.getJwtToken(), "question_id", asked.getId());
        // After the delete, the detail lookup must fail with 404.
        try {
            run(graph.questionDetailUseCaseProvider.get(), "question_id", asked.getId());
            throw new AssertionError("a deleted question is still served");
        } catch (RetrofitErrorException e) {
            assertEquals(404, e.getCode());
        }
    }

    @Test
    public void fsdProvidersOfAServiceComeNearestFirstPageByPage() {
        DaggerDataComponent graph = graph(new DataModule());
        // from Pokhara: the Pokhara provider of loans before the Kathmandu one
        FSDProviderResponse first = run(graph.fsdProviderUseCaseProvider.get(), "service_id", "5669544198668288",
                "lat", 28.21, "lng", 83.98, "limit", 1);
        assertEquals(1, first.getItems().size());
        assertEquals("Machhapuchchhre Laghubitta", first.getItems().get(0).name);
        // cursor_string carries the first page's next value; the second page's provider must be
        // farther away, and its empty next marks the last page.
        FSDProviderResponse second = run(graph.fsdProviderUseCaseProvider.get(), "service_id", "5669544198668288",
                "lat", 28.21, "lng", 83.98, "limit", 1, "cursor_string", first.getNext());
        assertEquals("Everest Bank", second.getItems().get(0).name);
        assertTrue(second.getItems().get(0).distance > first.getItems().get(0).distance);
        assertEquals("", second.getNext());

        FSDProvider detail = run(graph.fsdProviderDetailUseCaseProvider.get(), "provider_id", second.getItems().get(0).id);
        assertEquals("Everest Bank", detail.name);
        // The provider id goes in as a String here, and query_text pokhara must leave exactly one
        // branch.
        FSDProviderBranchResponse branches = run(graph.fsdProviderBranchUseCaseProvider.get(),
                "provider_id", String.valueOf(detail.id), "query_text", "pokhara", "limit", 10);
        assertEquals(1, branches.items.size());
        assertEquals("Everest Bank, Pokhara", branches.items.get(0).getName());
    }

    @Test
    public void otpEnrolmentProgressAndWalletUser() {
        DaggerDataComponent graph = graph(new DataModule());
        CourseEnrollment enrollment = new CourseEnrollment();
        enrollment.setUserId("learner-1");
        enrollment.setBusinessId("b_surakshit");
        enrollment.setCourseId("c_site_safety");
        // Enrols the user in a course with a bearer token; the success message names the course
        // id.
        SuccessResponse enrolled = run(graph.postCourseEnrollmentUseCaseProvider.get(),
                "otp_authorization", "Bearer learner-1-token", "otp_course_enrollment", enrollment);
        assertTrue(enrolled.isSuccess());
        assertEquals("Enrolled in c_site_safety", enrolled.getSuccessMessage());
        // the back-end answers a stored progress with its item's id
        String progressOf = run(graph.postItemProgressUseCaseProvider.get(), "otp_authorization", "Bearer learner-1-token",
                "otp_business_id", "b_surakshit", "otp_course_id", "c_site_safety", "otp_user_id", "learner-1",
                "otp_item_id", "it_heat_text", "otp_item_progress", TextItemProgress.builder().completed(true).build());
        assertEquals("it_heat_text", progressOf);

        // A ten-digit mobile number must create the wallet user, and a two-digit one must fail
        // with an exception whose text contains 422.
        SuccessResponse wallet = run(graph.createKhaltiUserUseCaseProvider.get(),
                "otp_authorization", "Bearer learner-1-token", "otp_mobile_no", "9812345678");
        assertTrue(wallet.isSuccess());
        try {
            run(graph.createKhaltiUserUseCaseProvider.get(), "otp_authorization", "Bearer learner-1-token", "otp_mobile_no", "12");
            throw new AssertionError("a wrong mobile number was taken");
        } catch (RuntimeException e) {
            // The exception text is also the assertion message, so a failure shows what was
            // actually thrown.
            assertTrue(String.valueOf(e), String.valueOf(e).contains("422"));
        }
    }

    @Test
    public void otpFinalQuizIsScoredAndOnlyAPassGetsTheCertificateAndReward() {
        UseCase<?> postAnswers = graph(new DataModule()).postUserAnswersUseCaseProvider.get();
        // as ItemPagerActivity sends the answers of a course's final quiz
        CertificateReward failed = run(postAnswers, "otp_authorization", "Bearer learner-2-token",
                "otp_business_id", "b_sipbazar", "otp_course_id", "c_korean_basics", "otp_user_id", "learner-2",
                "otp_item_id", "quiz_key", "otp_user_answers", answers(1, 1));
        // 0.01 is the tolerance of the double comparison; a failed quiz still returns a
        // certificate that carries the score.
        assertEquals(50.0, failed.getCertificate().getPercentage(), 0.01);
        assertNull(failed.getAppReward());
        CertificateReward passed = run(postAnswers, "otp_authorization", "Bearer learner-2-token",
                "otp_business_id", "b_sipbazar", "otp_course_id", "c_korean_basics", "otp_user_id", "learner-2",
                "otp_item_id", "quiz_key", "otp_user_answers", answers(0, 1));
        assertEquals("Korean for EPS-TOPIK: First Steps", passed.getCertificate().courseName);
        assertEquals("Mobile top-up Rs 100", passed.getAppReward().getName());
    }

    /** The single-choice answers of the final quiz's questions fq1 and fq2, as QuestionListAdapter makes them. */
    static ArrayList<UserAnswer> answers(int fq1, int fq2) {
        // Builds one single-answer per choice, keyed fq1 and then fq2 by position, with the int
        // passed in stored as the answer.
        ArrayList<UserAnswer> answers = new ArrayList<>();
        int[] choices = {fq1, fq2};
        for (int i = 0; i < choices.length; i++) {
            answers.add(SingleAnswerUserAnswer.builder()
                    .questionRefrence(new ModelReference.Builder(new ModelReference<>()).setKey("fq" + (i + 1)).build())
                    .answer(choices[i]).build());
        }
        return answers;
    }

    @Test
    public void jobsVacanciesAreFilteredByCountryAndSkill() throws Exception {
        // These repositories answer through listeners rather than observables, so results are
        // collected into final lists that the anonymous classes can reach.
        final List<LatestJobVaccancyModel> got = new ArrayList<>();
        // Skilled and Qatar are the filters; exactly one vacancy, an electrician's, must match.
        new JobSearchRepository().searchVacancies(AppHost.app(), "Skilled", "Qatar", null,
                new JobSearchRepository.SearchListener<LatestJobVaccancyModel>() {
                    @Override
                    public void onSuccess(LatestJobVaccancyModel model) {
                        got.add(model);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
        // Idles the main looper at most 500 times, 20 ms apart, until the listener has delivered.
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, got.get(0).getJobVaccancy().size());
        assertEquals("Electrician", got.get(0).getJobVaccancy().get(0).getPositionName());

        // the success stories the jobs screen lists, newest first, 20 a page
        final List<List<SuccessStoryModel.SuccessStory>> stories = new ArrayList<>();
        new SuccessStoryListRepository().getSuccessStories(AppHost.app(),
                new SuccessStoryListRepository.Listener<List<SuccessStoryModel.SuccessStory>>() {
                    @Override
                    public void onSuccess(List<SuccessStoryModel.SuccessStory> list) {
                        stories.add(list);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
        for (int i = 0; i < 500 && stories.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(stories.get(0).isEmpty());
        // Compares the first two stories' publish times, so the list needs at least two stories.
        assertTrue(stories.get(0).get(0).getPublishedDtInMillisecs() > stories.get(0).get(1).getPublishedDtInMillisecs());
    }

    @Test
    public void forexProvidersAndChart() throws Exception {
        // onMain gathers every emission, and the last list is taken as the network's.
        List<List<ForexProvider>> providers = onMain(new ForexProviderRepository(AppHost.app()).getForexProviders());
        List<ForexProvider> fromNetwork = providers.get(providers.size() - 1);
        assertEquals("nrb", fromNetwork.get(0).getKey());
        assertNotNull(fromNetwork.get(0).getLatestRate());
        // the next call shows the list kept from the network first
        List<List<ForexProvider>> again = onMain(new ForexProviderRepository(AppHost.app()).getForexProviders());
        // Only the sizes are compared: the second call's first emission against the first call's
        // network list.
        assertEquals(fromNetwork.size(), again.get(0).size());

        // key_forex names the provider key checked in the list above.
        ForexChartSegment chart = run(graph(new DataModule()).forexChartUseCaseProvider.get(), "key_forex", "nrb");
        assertEquals("Nepal Rastra Bank", chart.getName());
        assertEquals("USD", chart.getItems().get(0).getSymbol());
    }

    @Test
    public void keyValueSyncStoresModifiedValues() {
        // Asks to update two keys, one of which has no value on the back-end; the request is left
        // as a started-service intent on the shadowed application.
        KeyValueSyncUtil.requestKeyUpdate(AppHost.app(), new String[]{"forex-rates", "no-such-key"}, true);
        Intent intent = shadowOf(AppHost.app()).getNextStartedService();
        // onHandleIntent is called directly on the test thread, so the update has finished when it
        // returns.
        Robolectric.buildService(KeyValueUpdateService.class, intent).create().get().onHandleIntent(intent);
        CacheBasedKeyValueAdaptor stored = new CacheBasedKeyValueAdaptor(AppHost.app());
        // The stored value is matched as text against an exact JSON fragment, so its spacing
        // matters.
        assertTrue(stored.get("forex-rates").contains("\"QAR\": 36.62"));
        // The last-updated entry for the one key is a pair whose second element must equal this
        // stored time.
        assertEquals(Long.valueOf(1701209600000L), stored.getLastUpdated(new String[]{"forex-rates"}).get(0).getSecond());
        // A key with no value on the back-end is not stored, so reading it gives null.
        assertNull(stored.get("no-such-key"));
    }
}
