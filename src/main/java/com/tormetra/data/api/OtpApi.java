/*
 * Declares the training back-end's calls as RxJava 1 Observables, which OtpApiProvider builds with
 * a Gson converter, so request bodies are JSON. Business, course, user and item ids all fill path
 * segments, so the nested progress and answer routes need every one of them. The two form calls
 * send url-encoded fields instead of a JSON body.
 */
package com.tormetra.data.api;

import com.tormetra.model.CourseEnrollment;
import com.tormetra.model.SuccessResponse;

import java.util.List;

import org.priravo.trainingplatform.certificate.CertificateReward;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The training back-end's REST calls ("https://otp-api.example/OTPv1/"): enrolment, item
 * progress, quiz answers, and the Khalti wallet user and coupon redemption it reaches for the app.
 * authorization is the whole header value ("Bearer ...").
 */
public interface OtpApi {

    /**
     * Unlike the delete below, no ids go in the path; whatever the enrolment names is carried in
     * the JSON body.
     */
    @POST("enrollments")
    Observable<SuccessResponse> postCourseEnrollment(@Body CourseEnrollment courseEnrollment,
                                                     @Header("Authorization") String authorization);

    /**
     * With ids "b1", "c2" and "u3", the path is businesses/b1/courses/c2/enrollments/u3.
     */
    @DELETE("businesses/{businessId}/courses/{courseId}/enrollments/{userId}")
    Observable<SuccessResponse> deleteCourseEnrollment(@Path("businessId") String businessId,
                                                       @Path("courseId") String courseId,
                                                       @Path("userId") String userId,
                                                       @Header("Authorization") String authorization);

    /**
     * The progress is sent as its own subclass (text, audio, video, web page, quiz progress).
     */
    @POST("businesses/{businessId}/courses/{courseId}/users/{userId}/items/{itemId}/progress")
    Observable<SuccessResponse> postItemProgress(@Body Object itemProgress,
                                                 @Path("businessId") String businessId,
                                                 @Path("courseId") String courseId,
                                                 @Path("userId") String userId,
                                                 @Path("itemId") String itemId,
                                                 @Header("Authorization") String authorization);

    /**
     * Gson writes the raw List element by element, using each element's runtime class; the reply
     * is a CertificateReward, not a SuccessResponse.
     */
    @POST("businesses/{businessId}/courses/{courseId}/users/{userId}/items/{itemId}/answers")
    Observable<CertificateReward> postUserAnswers(@Body List userAnswers,
                                                  @Path("businessId") String businessId,
                                                  @Path("courseId") String courseId,
                                                  @Path("userId") String userId,
                                                  @Path("itemId") String itemId,
                                                  @Header("Authorization") String authorization);

    @FormUrlEncoded
    @POST("khalti/users")
    Observable<SuccessResponse> createKhaltiUser(@Field("mobile_no") String mobileNo,
                                                 @Header("Authorization") String authorization);

    /**
     * The reward key fills the path, while the coupon code and mobile number go as form fields.
     */
    @FormUrlEncoded
    @POST("rewards/{rewardKey}/redeem")
    Observable<SuccessResponse> redeemKhaltiCoupon(@Path("rewardKey") String rewardKey,
                                                   @Field("coupon_code") String couponCode,
                                                   @Field("mobile_no") String mobileNo,
                                                   @Header("Authorization") String authorization);
}
