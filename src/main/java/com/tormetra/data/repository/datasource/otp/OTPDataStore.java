/*
 * Declares the read side of the training-platform store. Every method takes a storage path and
 * returns a LiveData whose DataResource wraps either a list of platform models or a single object.
 * Callers observe the results as they arrive instead of blocking.
 */
package com.tormetra.data.repository.datasource.otp;

import androidx.lifecycle.LiveData;

import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.Model;
import com.tormetra.model.otp.MyCourses;

import java.util.List;

import org.priravo.trainingplatform.category.model.Category;
import org.priravo.trainingplatform.certificate.Certificate;
import org.priravo.trainingplatform.course.model.CourseAppReward;
import org.priravo.trainingplatform.course.model.CourseDTO;
import org.priravo.trainingplatform.item.model.Item;
import org.priravo.trainingplatform.progress.model.ItemProgress;
import org.priravo.trainingplatform.question.model.Question;
import org.priravo.trainingplatform.reward.model.UserReward;

/**
 * Where the training platform's documents are read from; each call observes the documents at a
 * storage path ("collection" or "collection/document").
 */
public interface OTPDataStore {

    LiveData<DataResource<List<Model>>> getModels(String location);

    LiveData<DataResource<List<CourseDTO>>> getCourses(String location);

    LiveData<DataResource<List<Category>>> getCategories(String location);

    /**
     * Yields the same List<CourseDTO> shape as getCourses, so callers can treat both results
     * alike.
     */
    LiveData<DataResource<List<CourseDTO>>> getCourseListFromDocument(String location);

    /**
     * One of four methods here whose resource wraps a single object rather than a list; the others
     * are getMyCourses, getUserCertificate and getUserReward.
     */
    LiveData<DataResource<Item>> getItem(String location);

    LiveData<DataResource<List<ItemProgress>>> getItemProgress(String location);

    LiveData<DataResource<List<CourseAppReward>>> getCourseAppRewards(String location);

    LiveData<DataResource<MyCourses>> getMyCourses(String location);

    LiveData<DataResource<List<UserReward>>> getUserRewards(String location);

    LiveData<DataResource<List<Question>>> getQuestions(String location);

    /**
     * Wraps a list of certificates despite the singular name; getUserCertificate is the
     * single-object variant.
     */
    LiveData<DataResource<List<Certificate>>> getCertificate(String location);

    LiveData<DataResource<Certificate>> getUserCertificate(String location);

    LiveData<DataResource<UserReward>> getUserReward(String location);
}
