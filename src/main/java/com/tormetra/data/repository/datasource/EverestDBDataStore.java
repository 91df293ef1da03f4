/*
 * Reads training-platform data from EverestDB and hands it to callers as LiveData of DataResource,
 * converting documents into model classes inside Transformations.map, so the conversion reruns on
 * each emission. A location is either a collection path or a collection/document path that
 * StoragePaths.splitPath divides, and single-document reads ask for a collection refresh before
 * observing. Polymorphic reads pick the subclass whose simple name equals a document's type field.
 * Queued item progress in local/itemProgress is read once into UseCaseData through a listener, and
 * each item is deleted when the back end acknowledges it.
 */
package com.tormetra.data.repository.datasource;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.data.util.StoragePaths;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.norvofen.everestdb.CustomClassMapper;
import com.norvofen.everestdb.DocumentReference;
import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.EverestDbServiceImpl;
import com.norvofen.everestdb.QuerySnapshot;
import com.norvofen.everestdb.Resource;
import com.tormetra.data.repository.datasource.otp.OTPDataStore;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.otp.Categories;
import com.tormetra.model.otp.Courses;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.model.otp.FeaturedCourses;
import com.tormetra.model.otp.Model;
import com.tormetra.model.otp.MyCourses;
import com.tormetra.model.otp.TrendingCourses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.priravo.trainingplatform.category.model.Category;
import org.priravo.trainingplatform.certificate.Certificate;
import org.priravo.trainingplatform.course.model.CourseAppReward;
import org.priravo.trainingplatform.course.model.CourseDTO;
import org.priravo.trainingplatform.enrollment.model.Enrollment;
import org.priravo.trainingplatform.item.model.AudioItem;
import org.priravo.trainingplatform.item.model.Item;
import org.priravo.trainingplatform.item.model.ItemTypeDetail;
import org.priravo.trainingplatform.item.model.QuizItem;
import org.priravo.trainingplatform.item.model.TextItem;
import org.priravo.trainingplatform.item.model.VideoItem;
import org.priravo.trainingplatform.item.model.WebPageItem;
import org.priravo.trainingplatform.progress.model.AudioItemProgress;
import org.priravo.trainingplatform.progress.model.ItemProgress;
import org.priravo.trainingplatform.progress.model.QuizProgress;
import org.priravo.trainingplatform.progress.model.TextItemProgress;
import org.priravo.trainingplatform.progress.model.VideoItemProgress;
import org.priravo.trainingplatform.progress.model.WebPageItemProgress;
import org.priravo.trainingplatform.question.model.MultipleAnswerQuestion;
import org.priravo.trainingplatform.question.model.Question;
import org.priravo.trainingplatform.question.model.SingleAnswerQuestion;
import org.priravo.trainingplatform.question.model.TextAnswerQuestion;
import org.priravo.trainingplatform.reward.model.UserReward;

public class EverestDBDataStore implements OTPDataStore {

    /**
     * Turns each emission of the collection into home sections. A document with a courseList field
     * becomes TrendingCourses or FeaturedCourses according to its key; otherwise a document keyed
     * category_data becomes Categories, read from the field of that same name. Other keys and
     * empty lists add nothing, so sections keep document order but can be fewer than the
     * documents; for example, three documents of which one has an empty course list yield two
     * sections.
     */
    @Override
    public LiveData<DataResource<List<Model>>> getModels(String location) {
        return Transformations.map(
                EverestDB.getInstance().collection(location).observeDocuments(),
                listResource -> {
                    List<Model> modelList = new ArrayList<>();
                    for (DocumentSnapshot document : listResource.data) {
                        if (document.getData().containsKey("courseList")) {
                            // The key alone picks the section, so a document that has a courseList
                            // under any other key is skipped.
                            if (document.getData().get("key").equals("trending_courses_data")) {
                                List courseList = (List)
                                        document.getData().get("courseList");
                                if (courseList.size() > 0) {
                                    Courses courses = new TrendingCourses();
                                    List<CourseDTO> courseDTOList = mapsToObjectList(courseList, CourseDTO.class);
                                    courses.setCourses(courseDTOList);
                                    modelList.add(courses);
                                }
                            } else if (document.getData().get("key").equals("featured_courses_data")) {
                                List courseList = (List)
                                        document.getData().get("courseList");
                                if (courseList.size() > 0) {
                                    Courses courses = new FeaturedCourses();
                                    List<CourseDTO> courseDTOList = mapsToObjectList(courseList, CourseDTO.class);
                                    courses.setCourses(courseDTOList);
                                    modelList.add(courses);
                                }
                            }
                        } else {
                            if (document.getData().get("key").equals("category_data")) {
                                List categoryList = (List)
                                        document.getData().get("category_data");
                                if (categoryList.size() > 0) {
                                    Categories categories = new Categories();
                                    List<Category> categoryInClass = mapsToObjectList(categoryList, Category.class);
                                    categories.setCategories(categoryInClass);
                                    modelList.add(categories);
                                }
                            }
                        }
                    }
                    // Status is converted by constant name, so DataStatus needs a constant for
                    // every name the EverestDB status can take, or valueOf throws
                    // IllegalArgumentException.
                    return new DataResource<>(DataStatus.valueOf(listResource.status.name()),
                            modelList, listResource.message);

                });
    }

    /**
     * Observes every document of the collection and converts each emission into a list of type,
     * one element per document in the same order; null snapshot data gives a null list, and status
     * and message pass through.
     */
    public static <T> LiveData<DataResource<List<T>>> fetchList(String location, Class<T> type) {
        return Transformations.map(
                EverestDB.getInstance().collection(location).observeDocuments(),
                listResource -> {
                    return new DataResource<>(DataStatus.valueOf(listResource.status.name()),
                            snapshotsToObjectList(listResource.data, type), listResource.message);

                });
    }

    @Override
    public LiveData<DataResource<List<CourseDTO>>> getCourses(String location) {
        return fetchList(location, CourseDTO.class);
    }

    @Override
    public LiveData<DataResource<List<Category>>> getCategories(String location) {
        return fetchList(location, Category.class);
    }

    /**
     * Read Course List from Document
     * @param location Course List document location
     * @return This function returns a list of courses
     */
    @Override
    public LiveData<DataResource<List<CourseDTO>>> getCourseListFromDocument(String location) {

        // The first part from splitPath is the collection and the second is the document id; a
        // path that splits into fewer than two parts throws ArrayIndexOutOfBoundsException here.
        String[] path = StoragePaths.splitPath(location);
        String documentId = path[1];
        String collectionPath = path[0];

        // A refresh of the whole collection is requested on every call, before the document is
        // observed.
        EverestDB.getInstance().collection(collectionPath).refresh();

        LiveData<com.norvofen.everestdb.Resource<DocumentSnapshot>> document = EverestDB.getInstance().collection(collectionPath).document(documentId).observeDocument();
        Function<com.norvofen.everestdb.Resource<DocumentSnapshot>, DataResource<List<CourseDTO>>> typeFunction =
                methodSignatureObj -> {
                    DocumentSnapshot document1 = methodSignatureObj.data;

                    // courseList holds raw maps rather than CourseDTO objects, so mapsToObjectList
                    // converts each one; a document without the field yields a null list.
                    List cDTO =
                            (List) document1.getData().get("courseList");

                    return new DataResource<>(DataStatus.valueOf(methodSignatureObj.status.name()),
                            mapsToObjectList(cDTO, CourseDTO.class), methodSignatureObj.message);

                };

        return Transformations.map(document, typeFunction);

    }

    @Override
    public LiveData<DataResource<Item>> getItem(String location) {
        // Raw casts let these Class objects be passed into fetchItem's raw varargs; their order
        // fixes which class each type name maps to.
        Class<Item> baseItemClass = (Class) Item.class;
        Class<QuizItem> quizItemClass = (Class) QuizItem.class;
        Class<TextItem> textItemClass = (Class) TextItem.class;
        Class<VideoItem> videoItemClass = (Class) VideoItem.class;
        Class<WebPageItem> webPageItemClass = (Class) WebPageItem.class;
        Class<AudioItem> audioItemClass = (Class) AudioItem.class;


        return fetchItem(location,
                baseItemClass,
                quizItemClass,
                textItemClass,
                videoItemClass,
                webPageItemClass,
                audioItemClass);
    }

    /**
     * Reads one document whose type field names a subclass of baseType and converts the document
     * into that subclass, matching types by simple name. For getItem the names are QuizItem,
     * TextItem, VideoItem, WebPageItem and AudioItem, so a document typed VideoItem gives index 2
     * and is read as VideoItem. A missing document passes on its status and message with null
     * data. An unmatched type, including a missing field, becomes an ERROR whose message names
     * both the type and baseType.
     */
    public static <T> LiveData<DataResource<T>> fetchItem(String location, Class<T> baseType, Class... types) {
        String[] path = StoragePaths.splitPath(location);
        String collection = path[0];
        String documentId = path[1];

        EverestDB.getInstance().collection(collection).refresh();
        // The names are computed once per call and shared by every emission the mapping function
        // below handles.
        List<String> subTypeNames = new ArrayList<>(types.length);
        for (Class type : types) {
            subTypeNames.add(type.getSimpleName());
        }

        LiveData<com.norvofen.everestdb.Resource<DocumentSnapshot>> document =
                EverestDB.getInstance().collection(collection).document(documentId).observeDocument();

        Function<com.norvofen.everestdb.Resource<DocumentSnapshot>, DataResource<T>> typeFunction =
                objectResource -> {
                    objectResource.toString();
                    com.norvofen.everestdb.Resource<T> baseTypeSnapshotResource;
                    if (objectResource.data == null) {
                        baseTypeSnapshotResource = new com.norvofen.everestdb.Resource<>(objectResource.status, null, objectResource.message);
                    } else if (subTypeNames.contains(objectResource.data.getField("type"))) {
                        Class c = types[subTypeNames.indexOf(
                                objectResource.data.getField("type"))];
                        baseTypeSnapshotResource = new com.norvofen.everestdb.Resource<>(objectResource.status,
                                (T) toObject(objectResource.data, c), objectResource.message);
                    } else {
                        baseTypeSnapshotResource = new com.norvofen.everestdb.Resource<>(com.norvofen.everestdb.Status.ERROR, null,
                                "Unrecognized type field " + objectResource.data.getField("type") +
                                        " for base type " + baseType.getName());
                    }
                    return toDataResource(baseTypeSnapshotResource);
                };

        return Transformations.map(document, typeFunction);
    }

    /**
     * Collection counterpart of fetchItem: each document is converted into the class its type
     * field names. The first document with an unmatched type stops the loop, and the whole
     * emission becomes an ERROR with null data, dropping the documents already converted. For
     * example, with getQuestions, documents typed SingleAnswerQuestion, TextAnswerQuestion and
     * Essay give an error naming Essay.
     */
    public static <T> LiveData<DataResource<List<T>>> fetchListOfTypes(
            String location,
            Class<T> baseType,
            Class... types
    ) {
        List<String> subTypeNames = new ArrayList<>(types.length);
        for (Class type : types) {
            subTypeNames.add(type.getSimpleName());
        }
        LiveData<com.norvofen.everestdb.Resource<List<DocumentSnapshot>>> listSnapshot =
                EverestDB.getInstance().collection(location).observeDocuments();

        Function<com.norvofen.everestdb.Resource<List<DocumentSnapshot>>, DataResource<List<T>>> typeFunction =
                listResource -> {

                    boolean isUnknownStatus = false;
                    String unknownType = "";
                    com.norvofen.everestdb.Resource<List<T>> baseTypeListCollectionResourse;

                    if (listResource.data != null) {

                        List<T> subTypes = new ArrayList<>();
                        for (DocumentSnapshot snapshot : listResource.data) {
                            if (subTypeNames.contains(snapshot.getField("type"))) {
                                int idx = subTypeNames.indexOf(snapshot.getField("type"));
                                subTypes.add((T) toObject(snapshot, types[idx]));
                            } else {
                                unknownType = (String) snapshot.getField("type");
                                isUnknownStatus = true;
                                break;
                            }
                        }
                        if (!isUnknownStatus) {
                            baseTypeListCollectionResourse = new com.norvofen.everestdb.Resource<>(listResource.status, subTypes, listResource.message);
                        } else {
                            baseTypeListCollectionResourse = new com.norvofen.everestdb.Resource<>(com.norvofen.everestdb.Status.ERROR, null,
                                    "Unrecognized type field " + unknownType +
                                            " for base type " + baseType.getName());
                        }
                    } else {

                        // Without snapshot data, the incoming status and message are kept and the
                        // list is null.
                        baseTypeListCollectionResourse = new com.norvofen.everestdb.Resource<>(listResource.status, null,
                                listResource.message);
                    }

                    return toDataResource(baseTypeListCollectionResourse);
                };

        return Transformations.map(listSnapshot, typeFunction);
    }

    @Override
    public LiveData<DataResource<List<ItemProgress>>> getItemProgress(String location) {
        // The order only has to be consistent with itself: a name's position in subTypeNames is
        // its index into this argument list.
        return fetchListOfTypes(location,
                ItemProgress.class,
                QuizProgress.class,
                TextItemProgress.class,
                VideoItemProgress.class,
                WebPageItemProgress.class,
                AudioItemProgress.class
        );
    }

    @Override
    public LiveData<DataResource<List<CourseAppReward>>> getCourseAppRewards(String location) {
        return fetchList(location, CourseAppReward.class);
    }

    /**
     * Each emission wraps every enrollment document of the collection in a single MyCourses
     * object, with status and message taken unchanged from the collection resource.
     */
    @Override
    public LiveData<DataResource<MyCourses>> getMyCourses(String location) {
        LiveData<com.norvofen.everestdb.Resource<List<DocumentSnapshot>>> listCollection =
                EverestDB.getInstance().collection(location).observeDocuments();

        Function<com.norvofen.everestdb.Resource<List<DocumentSnapshot>>, DataResource<MyCourses>> listFunction =
                listResource -> {
                    List<Enrollment> enrollmentList = snapshotsToObjectList(listResource.data, Enrollment.class);

                    //add enrollments to courses
                    MyCourses courses = new MyCourses();
                    courses.setEnrollments(enrollmentList);
                    //add courses to models
                    List<Model> modelList = new ArrayList<>();
                    modelList.add(courses);

                    return new DataResource<>(DataStatus.valueOf(listResource.status.name()),
                            courses, listResource.message);
                };

        return Transformations.map(listCollection, listFunction);
    }

    @Override
    public LiveData<DataResource<List<UserReward>>> getUserRewards(String location) {
        return fetchList(location, UserReward.class);
    }

    @Override
    public LiveData<DataResource<List<Question>>> getQuestions(String location) {
        return fetchListOfTypes(location,
                Question.class,
                SingleAnswerQuestion.class,
                MultipleAnswerQuestion.class,
                TextAnswerQuestion.class);
    }

    @Override
    public LiveData<DataResource<List<Certificate>>> getCertificate(String location) {
        return fetchList(location, Certificate.class);
    }

    @Override
    public LiveData<DataResource<Certificate>> getUserCertificate(String location) {
        return fetchDocument(location, Certificate.class);
    }


    @Override
    public LiveData<DataResource<UserReward>> getUserReward(String location) {
        return fetchDocument(location, UserReward.class);
    }

    /**
     * Single-document counterpart of fetchList: it splits the path, requests a refresh of the
     * collection and observes the one document. A null snapshot gives null data along with the
     * resource's status and message.
     */
    public static <T> LiveData<DataResource<T>> fetchDocument(
            String location,
            Class<T> baseType
    ) {
        String[] path = StoragePaths.splitPath(location);
        String documentId = path[1];
        String collection = path[0];

        Logger.debug("live", "location: " + collection + "documentId: " + documentId);
        EverestDB.getInstance().collection(collection).refresh();

        LiveData<com.norvofen.everestdb.Resource<DocumentSnapshot>> document =
                EverestDB.getInstance().collection(collection).document(documentId).observeDocument();

        Function<com.norvofen.everestdb.Resource<DocumentSnapshot>, DataResource<T>> typeFunction =
                objectResource -> {
                    return new DataResource<>(DataStatus.valueOf(objectResource.status.name()),
                            toObject(objectResource.data, baseType), objectResource.message);
                };

        return Transformations.map(document, typeFunction);
    }

    /**
     * Bridges an EverestDB resource to the app's DataResource by copying data and message and
     * converting the status by constant name.
     */
    public static <R> DataResource<R> toDataResource(Resource<R> resource) {
        return new DataResource<>(DataStatus.valueOf(resource.status.name()),
                resource.data, resource.message);
    }

    /**
     * Receives the queued item progress list once for each getItemProgressList call.
     */
    public interface ItemProgressListener {
        void onItemProgressList(List<UseCaseData> useCaseDataList);
    }

    /**
     * Reads the local/itemProgress collection once, not as LiveData, and calls the listener only
     * when the read succeeds, with one UseCaseData per document in query order. Each document must
     * hold useCaseData with a nested data map, and those maps arrive as Gson LinkedTreeMap, which
     * is why the casts below expect that shape.
     */
    public void getItemProgressList(ItemProgressListener listener) {
        EverestDB.getInstance().collection("local/itemProgress")
                .get()
                .addOnSuccessListener((OnSuccessListener<QuerySnapshot>) querySnapshot -> {

                    List<DocumentSnapshot> documents = querySnapshot.documents;
                    List<UseCaseData> useCaseDataList = new ArrayList<>();

                    for (DocumentSnapshot snapshot : documents) {

                        LinkedTreeMap useCaseDataMap = (LinkedTreeMap) snapshot.getData().get("useCaseData");

                        LinkedTreeMap dataTreeMap = (LinkedTreeMap) useCaseDataMap.get("data");

                        HashMap<String, Object> values = new HashMap<>();
                        UseCaseData useCaseData = new UseCaseData();

                        // The four ids are copied as strings under the same keys they were stored
                        // with.
                        String otpBusinessId = (String) dataTreeMap.get("otp_business_id");
                        useCaseData.values.put("otp_business_id", otpBusinessId);

                        String otpCourseId = (String) dataTreeMap.get("otp_course_id");
                        useCaseData.values.put("otp_course_id", otpCourseId);

                        String otpUserId = (String) dataTreeMap.get("otp_user_id");
                        useCaseData.values.put("otp_user_id", otpUserId);

                        String otpItemId = (String) dataTreeMap.get("otp_item_id");
                        useCaseData.values.put("otp_item_id", otpItemId);

                        String otpItemType = (String) dataTreeMap.get("otp_item_type");

                        // The progress map is turned back into JSON so that Gson can rebuild it as
                        // a typed progress object below.
                        String otpItemProgressString = new Gson().toJson(dataTreeMap.get("otp_item_progress"));

                        // the stored progress is re-read as the class matching its item type
                        if (otpItemType.equals(ItemTypeDetail.QUIZ_ITEM.getValue()))
                        {
                            QuizProgress quizProgress =
                                    new Gson().fromJson(otpItemProgressString, QuizProgress.class);
                            useCaseData.values.put("otp_item_progress", quizProgress);
                        }
                        else if (otpItemType.equals(ItemTypeDetail.VIDEO_ITEM.getValue()))
                        {
                            VideoItemProgress videoItemProgress =
                                    new Gson().fromJson(otpItemProgressString, VideoItemProgress.class);
                            useCaseData.values.put("otp_item_progress", videoItemProgress);
                        }
                        else if (otpItemType.equals(ItemTypeDetail.WEB_PAGE_ITEM.getValue()))
                        {
                            WebPageItemProgress webPageItemProgress =
                                    new Gson().fromJson(otpItemProgressString, WebPageItemProgress.class);
                            useCaseData.values.put("otp_item_progress", webPageItemProgress);
                        }
                        else if (otpItemType.equals(ItemTypeDetail.TEXT_ITEM.getValue()))
                        {
                            TextItemProgress textItemProgress =
                                    new Gson().fromJson(otpItemProgressString, TextItemProgress.class);
                            useCaseData.values.put("otp_item_progress", textItemProgress);
                        }
                        else if (otpItemType.equals(ItemTypeDetail.AUDIO_ITEM.getValue()))
                        {
                            AudioItemProgress audioItemProgress =
                                    new Gson().fromJson(otpItemProgressString, AudioItemProgress.class);
                            useCaseData.values.put("otp_item_progress", audioItemProgress);
                        }

                        // An item type matching none of the five kinds leaves otp_item_progress
                        // unset, but the entry is still added.
                        useCaseDataList.add(useCaseData);
                    }

                    // Called after every document has been converted, so an empty collection gives
                    // the listener an empty list.
                    listener.onItemProgressList(useCaseDataList);
                });
    }

    /**
     * The training back-end answers an uploaded progress with the id of its item, so the queued
     * copy of that item's progress is no longer needed and is deleted.
     */
    public void handleProgressMessage(String itemId) {
        if (itemId != null && !itemId.isEmpty()) {
            deleteItemProgress(itemId);
        }
    }

    /**
     * Deletes the document with id itemId from the same collection getItemProgressList reads. The
     * reference's service must be an EverestDbServiceImpl, or the cast throws ClassCastException.
     */
    public void deleteItemProgress(String itemId) {
        DocumentReference reference = EverestDB.getInstance().collection("local/itemProgress")
                .document(itemId);

        ((EverestDbServiceImpl) reference.service).deleteDocument(reference);
    }

    /**
     * Converts raw maps, as found inside a document's list fields, into clazz objects. A null list
     * gives null, and a null entry stays null at its position, so output index i matches input
     * index i; for example, [map, null, map] gives [obj, null, obj].
     */
    public static <T> List<T> mapsToObjectList(List<Map<String, T>> maps, Class<T> clazz) {
        if (maps == null) {
            return null;
        }
        List<T> ret = new ArrayList<>(maps.size());
        for (Map<String, T> map : maps) {
            ret.add(map == null ? null : CustomClassMapper.convertToCustomClass(map, clazz));
        }
        return ret;
    }

    /**
     * Same null handling as mapsToObjectList, with each snapshot converted through toObject.
     */
    public static <T> List<T> snapshotsToObjectList(List<DocumentSnapshot> snapshots, Class<T> clazz) {
        if (snapshots == null) {
            return null;
        }
        List<T> ret = new ArrayList<>(snapshots.size());
        for (DocumentSnapshot snapshot : snapshots) {
            ret.add(toObject(snapshot, clazz));
        }
        return ret;
    }

    /**
     * Null-safe conversion used by every read above, so a missing document becomes null data
     * instead of an exception.
     */
    public static <T> T toObject(DocumentSnapshot snapshot, Class<T> clazz) {
        return snapshot == null ? null : snapshot.toObject(clazz);
    }

    // The screens reach some of the reads above under these names.

    /**
     * The home sections at the path (see getModels).
     */
    public LiveData<DataResource<List<Model>>> getHomeData(String location) {
        return getModels(location);
    }

    /**
     * The categories kept in the collection at the path (see getCategories).
     */
    public LiveData<DataResource<List<Category>>> getDataAtPath(String location) {
        return getCategories(location);
    }

    /**
     * Every document of the collection as type, observed (see fetchList).
     */
    public static <T> LiveData<DataResource<List<T>>> observeCollection(String location, Class<T> type) {
        return fetchList(location, type);
    }

    /**
     * Like observeCollection, but asks for a refresh of the collection first.
     */
    public static <T> LiveData<DataResource<List<T>>> getCollection(String location, Class<T> type) {
        EverestDB.getInstance().collection(location).refresh();
        return fetchList(location, type);
    }

    /**
     * The snapshots as type (see snapshotsToObjectList).
     */
    public static <T> List<T> mapList(List<DocumentSnapshot> snapshots, Class<T> type) {
        return snapshotsToObjectList(snapshots, type);
    }
}
