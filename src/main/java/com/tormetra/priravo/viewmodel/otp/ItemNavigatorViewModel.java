/*
 * Walks a course's table of contents, a list of chapters that each hold items, by chapter and item
 * index. It publishes the item to show, and whether a next or previous one exists, through
 * LiveData. loadItem builds the item's storage path and its position across the whole course, sets
 * the flags, and stamps the load time. moveToNext and moveToPrevious skip null items and empty
 * chapters by calling themselves again. Leaving an item posts a completed-progress record after
 * fetching an auth token. When that post cannot go out, the record is kept locally and a
 * network-bound upload job is scheduled.
 */
package com.tormetra.priravo.viewmodel.otp;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.util.StoragePaths;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.norvofen.everestdb.EverestDB;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.UseCaseDataWrapper;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.norvofen.library.sync.util.NetUtil;
import com.tormetra.priravo.presenter.otp.PostItemProgressPresenter;
import com.tormetra.priravo.service.otp.ItemProgressJobService;
import com.tormetra.priravo.ui.interfaces.EverestDbListener;
import com.tormetra.priravo.util.UserUtils;

import io.grpc.Status;

import java.util.List;

import org.priravo.trainingplatform.course.model.TOCChapter;
import org.priravo.trainingplatform.course.model.TOCITem;
import org.priravo.trainingplatform.helperClasses.CollectionNames;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.item.model.ItemTypeDetail;
import org.priravo.trainingplatform.progress.model.AudioItemProgress;
import org.priravo.trainingplatform.progress.model.ItemProgress;
import org.priravo.trainingplatform.progress.model.QuizProgress;
import org.priravo.trainingplatform.progress.model.TextItemProgress;
import org.priravo.trainingplatform.progress.model.VideoItemProgress;

public class ItemNavigatorViewModel extends ViewModel {
    @SuppressWarnings("unused")
    private static final String TAG = ItemNavigatorViewModel.class.getSimpleName();
    /**
     * Both flags are set only by loadItem when it loads an ordinary item, so loading the final
     * quiz leaves them unchanged.
     */
    public MutableLiveData<Boolean> hasNext = new MutableLiveData<>();

    public MutableLiveData<Boolean> hasPrevious = new MutableLiveData<>();
    public TOCITem currentItem=null;
    /**
     * Total item count across all chapters, filled by countItems; loadItem copies it into
     * ItemData, so countItems should run first or totals read 0.
     */
    public int itemCount;
    /**
     * Base path under which item paths are formed as chaptersLocation, chapter key, items
     * collection, item key.
     */
    public String chaptersLocation=null;
    /**
     * Zero-based index into the current chapter's item list; moveToNext can leave chapterIndex
     * equal to chapters.size() after the last item.
     */
    public int itemIndex;
    public int chapterIndex;
    /**
     * Set at the end of every loadItem; finishCurrentItem compares it with currentTime before
     * saving progress.
     */
    public long lastLoadTime;
    public long currentTime;
    public List<TOCChapter> chapters;
    /**
     * Must be assigned by the caller before any progress post made while online, because it is
     * used as returned by getProgressPresenter.
     */
    public PostItemProgressPresenter progressPresenter;
    /**
     * Receives a SUCCESS resource on every loadItem through setValue, so loads have to happen on
     * the main thread.
     */
    public MutableLiveData<DataResource<ItemData>> itemData = new MutableLiveData<>();
    /**
     * Last path built by buildItemPath; it is also used as the item reference inside posted
     * progress.
     */
    public String itemPath;
    public ItemData currentItemData=null;
    @Override
    public void onCleared() {
    }

    /**
     * Describes the loaded item: a one-based serial across the whole course, a total count and the
     * item key; the final quiz uses -1, -1 and a null key.
     */
    public static class ItemData {
        public String itemType;
        public String itemPath;
        public int itemSerial;
        public int totalItems;
        public String key;

        public ItemData(String iType, String iPath, int totalItems, int iSerial, String key) {
            this.itemType = iType;
            this.itemPath = iPath;
            this.itemSerial = iSerial;
            this.totalItems = totalItems;
            this.key = key;
        }

        @Override
        public String toString() {
            return "ItemData{" +
                    "itemType='" + itemType + '\'' +
                    ", itemPath='" + itemPath + '\'' +
                    ", itemSerial=" + itemSerial +
                    ", totalItems=" + totalItems +
                    ", key='" + key + '\'' +
                    '}';
        }
    }

    public void moveToNext() {
        // Captured before navigating because loadItem below replaces currentItemData and itemPath,
        // which can happen before the token callback runs.
        final ItemData currentItemId = currentItemData;
        final String current_progress_item = itemPath;
        // Progress is only posted for a signed-in user, but navigation below happens either way.
        if(EverestDB.getInstance().getCurrentUser()!=null){
            UserUtils.fetchAuthToken(new EverestDbListener() {
                @Override
                public void onSuccess(Object data) {
                    UseCaseData useCaseData = buildUseCaseData((String)data);
                    if (NetUtil.isOnline(MyApplication.getInstance().getApplicationContext())) {
                        getProgressPresenter().postItemProgress(useCaseData);
                    } else {
                        // Offline, the record is kept without a token, so no authorization header
                        // is stored with it.
                        keepForUpload(buildUseCaseData(null));
                    }
                }

                @Override
                public void onError(String error, Status status) {
                    // A failed token fetch always keeps the record for later upload; the error
                    // toast appears only when the device is online.
                    keepForUpload(buildUseCaseData(null));
                    if (NetUtil.isOnline(MyApplication.getInstance().getApplicationContext())) {
                        Toast.makeText(MyApplication.getInstance().getApplicationContext(), error, Toast.LENGTH_SHORT).show();

                    }
                }

                private UseCaseData buildUseCaseData(String token) {
                    String businessId = null;
                    String courseId = null;
                    String[] itemPath = null;
                    // An empty or missing path leaves itemPath null, so the business and course
                    // ids are left out of the params.
                    if (currentItemId != null && currentItemId.itemPath != null && currentItemId.itemPath.length() > 0) {
                        itemPath = currentItemId.itemPath.split("/");
                    }

                    // createProgress returns null for an unrecognised item type, and that null is
                    // put into the params as is.
                    ItemProgress progress = createProgress(currentItemId.itemType, currentItemId.key, current_progress_item);
                    UseCaseData useCaseData = new UseCaseData();
                    if (token != null) {
                        useCaseData.params.put("otp_authorization", "Bearer " + token);
                    }
                    if (itemPath != null) {
                        // Segment 1 is taken as the business id and segment 4 as the course id;
                        // for example, "a/B/c/d/C/e" gives B and C.
                        businessId = itemPath[1];
                        useCaseData.params.put("otp_business_id", businessId);
                        courseId = itemPath[4];
                        useCaseData.params.put("otp_course_id", courseId);
                    }
                    useCaseData.params.put("otp_user_id", EverestDB.getInstance().getCurrentUser().getUid());

                    useCaseData.params.put("otp_item_id", currentItemId.key);
                    useCaseData.params.put("otp_item_progress", progress);
                    useCaseData.params.put("otp_item_type", currentItemId.itemType);
                    return useCaseData;
                }
            });
        }


        //get next index
        if (chapters == null)
            return;
        // For example, with 3 items and itemIndex 1 the index becomes 2; at itemIndex 2 it moves
        // to the next chapter at index 0. An empty chapter gives len -1 and always moves on.
        if (chapterIndex <= chapters.size() - 1) {
            TOCChapter chapter = chapters.get(chapterIndex);
            int len = 0;
            if (chapter != null && chapter.getItems() != null)
                len = chapter.getItems().size();
            len = len - 1;
            if (itemIndex < len) {
                itemIndex = itemIndex + 1;
            } else {
                chapterIndex += 1;
                itemIndex = 0;
            }
            // After the last chapter the indexes stay past the end and nothing is loaded.
            if (chapterIndex < chapters.size()) {
                TOCChapter nextChapter = chapters.get(chapterIndex);
                List<TOCITem> items = nextChapter != null ? nextChapter.getItems() : null;
                if (items != null) {
                    if (items.size() > 0) {
                        TOCITem tocitem = items.get(itemIndex);
                        // A null item, an empty chapter and a missing list all lead to another
                        // call, which advances again from the new indexes.
                        if (tocitem == null){
                            moveToNext();
                            return;
                        }
                        loadItem(chapterIndex, itemIndex,false);
                    } else {
                        moveToNext();
                    }
                } else {
                    moveToNext();
                }


            }
        }
    }

    public void moveToPrevious() {
        if (chapters != null && chapterIndex >= 0) {
            //get previous index
            if (itemIndex == 0) {
                // On the very first item of the course nothing changes.
                if (chapterIndex == 0)
                    return;
                // Stepping back a chapter lands on that chapter's last item; an empty chapter
                // calls again with itemIndex still 0, so it keeps stepping back.
                chapterIndex -= 1;
                TOCChapter chapter = chapters.get(chapterIndex);
                List<TOCITem> items = null;
                if (chapter != null)
                    items = chapter.getItems();
                if (items != null && items.size() > 0) {
                    itemIndex = items.size() - 1;
                    TOCITem chapterItem = items.get(itemIndex);
                    // currentItem is updated only in moveToPrevious, including when the item found
                    // is null.
                    currentItem = chapterItem;
                    if (chapterItem == null) {
                        // Since itemIndex now points past 0, the repeated call steps back inside
                        // this same chapter.
                        moveToPrevious();
                    } else
                        loadItem(chapterIndex, itemIndex,false);
                } else {
                    moveToPrevious();
                }
            } else {
                itemIndex -= 1;
                //check current item
                TOCChapter chapter = chapters.get(chapterIndex);
                // This branch assumes the current chapter and its item list are non-null.
                TOCITem chapterItem = chapter.getItems().get(itemIndex);
                currentItem = chapterItem;
                if (chapterItem != null) {

                    loadItem(chapterIndex, itemIndex,false);
                } else {
                    moveToPrevious();
                }
            }

        }
    }

    /**
     * Saves progress for the item being left, then switches to the final quiz.
     */
    public void finishCurrentItem() {
        ItemData itemId = currentItemData;
        String path = itemPath;
        currentTime = System.currentTimeMillis();
        // Progress is saved only when an item has been loaded, a path exists, and at least one
        // millisecond has passed since that load.
        if (itemId != null && path != null && currentTime - lastLoadTime > 0) {
            saveItemProgress(itemId, path);
        }
        loadItem(-1, -1,true);

    }

    /**
     * Follows the same token, online and offline flow as moveToNext, but for the given item and
     * path.
     */
    public final void saveItemProgress(final ItemData itemId, String current_progress_item) {
        final String currentProgressItem = current_progress_item;
        if (EverestDB.getInstance().getCurrentUser() != null) {

            UserUtils.fetchAuthToken(new EverestDbListener() {
                @Override
                public void onSuccess(Object data) {
                    UseCaseData useCaseData = buildUseCaseData((String)data);
                    if (NetUtil.isOnline(MyApplication.getInstance().getApplicationContext())) {
                        getProgressPresenter().postItemProgress(useCaseData);
                    } else {
                        keepForUpload(buildUseCaseData(null));
                    }
                }

                @Override
                public void onError(String error, Status status) {
                    keepForUpload(buildUseCaseData(null));
                    if (NetUtil.isOnline(MyApplication.getInstance().getApplicationContext())) {
                        Toast.makeText(MyApplication.getInstance().getApplicationContext(), error, Toast.LENGTH_SHORT).show();

                    }
                }

                private UseCaseData buildUseCaseData(String token) {
                    String businessId = null;
                    String courseId = null;
                    String[] itemPath = null;
                    if (itemId != null && itemId.itemPath != null && itemId.itemPath.length() > 0) {
                        itemPath = itemId.itemPath.split("/");
                    }
                    ItemProgress progress = createProgress(itemId.itemType, itemId.key, currentProgressItem);
                    UseCaseData useCaseData = new UseCaseData();
                    if (token != null) {
                        useCaseData.params.put("otp_authorization", "Bearer " + token);
                    }
                    if (itemPath != null) {
                        // Uses the same segment positions as moveToNext: 1 for the business id and
                        // 4 for the course id.
                        businessId = itemPath[1];
                        useCaseData.params.put("otp_business_id", businessId);
                        courseId = itemPath[4];
                        useCaseData.params.put("otp_course_id", courseId);
                    }
                    useCaseData.params.put("otp_user_id", EverestDB.getInstance().getCurrentUser().getUid());
                    useCaseData.params.put("otp_item_id", itemId.key);
                    useCaseData.params.put("otp_item_progress", progress);
                    useCaseData.params.put("otp_item_type", itemId.itemType);
                    return useCaseData;
                }
            });

        }
    }

    /**
     * Resets and recounts itemCount, where null chapters and null lists count as 0. For example,
     * chapters of 3, null, empty and 2 items give 5. With no chapters it returns 0 and leaves
     * itemCount untouched.
     */
    public int countItems() {
        if (chapters != null) {
            itemCount = 0;


            for (TOCChapter c : chapters) {
                if (c != null)
                    itemCount += (c.getItems() == null) ? 0 : c.getItems().size();
            }
            return itemCount;
        }
        return 0;
    }

    public final void loadItem(int chapterIndex, int itemIndex,boolean finalQuiz) {
        // The final quiz ignores both indexes and does not touch hasNext or hasPrevious.
        if (finalQuiz) {
            String itemType = ItemTypeDetail.QUIZ_ITEM.getValue();
            String itemPath = buildItemPath(true);
            currentItemData = new ItemData(itemType, itemPath, -1, -1, null);
        } else {
            TOCChapter chapter = chapters.get(chapterIndex);
            // The chapter and the item at these indexes must be non-null here.
            TOCITem chapterItem = chapter.getItems().get(itemIndex);
            String itemType = chapterItem.getType();
            // buildItemPath reads the chapterIndex and itemIndex fields, not these parameters;
            // every call in this class passes the fields themselves.
            String itemPath = buildItemPath(false);
            int totalItems=itemCount;
            // The serial adds the sizes of all earlier chapters. For example, with sizes 3, null
            // and 2, loading chapter 2 at index 1 gives 2 + 3 = 5.
            int iSerial=itemIndex+1;
            for(int k=0;k<chapterIndex;k++){
                TOCChapter chapter1=chapters.get(k);
                if(chapter1!=null){
                    List<TOCITem> tocitems=chapter1.getItems();
                    if(tocitems!=null && tocitems.size()>0){
                        iSerial+=tocitems.size();
                    }
                }
            }
            String itemId = chapterItem.getKey();
            currentItemData = new ItemData(itemType, itemPath, totalItems, iSerial, itemId);

            //there is a next item unless this is the last item of its chapter and no later chapter has items
            boolean next = false;
            if (chapters != null) {
                next = true;
                TOCChapter currentChapter = chapters.get(chapterIndex);
                List<TOCITem> currentItems = null;
                if (currentChapter != null)
                    currentItems = currentChapter.getItems();
                // With a null item list the size counts as 0, so this comparison is against -1 and
                // does not match.
                if (itemIndex == (currentItems != null ? currentItems.size() : 0) - 1) {
                    next = false;
                    for (int k = chapterIndex + 1; k < chapters.size(); k++) {
                        // A later chapter counts as a next item only if its list holds at least
                        // one item.
                        TOCChapter laterChapter = chapters.get(k);
                        if (laterChapter != null && laterChapter.getItems() != null && laterChapter.getItems().size() > 0) {
                            next = true;
                            break;
                        }
                    }
                }
            }
            hasNext.setValue(next);

            //on the first item of a chapter, look for an earlier chapter with items
            boolean previous = true;
            // hasPrevious is true whenever itemIndex is above 0. On a first item it searches back
            // for a chapter with items. For example, from chapter 2, if chapter 1 is empty and
            // chapter 0 has items, the result is true; from chapter 0 it is false.
            if (itemIndex == 0) {
                int j = chapterIndex;
                do {
                    if (j <= 0) {
                        previous = false;
                        break;
                    }
                    j = j - 1;
                } while (chapters == null || chapters.get(j) == null || chapters.get(j).getItems() == null || chapters.get(j).getItems().size() <= 0);
            }
            hasPrevious.setValue(previous);
        }

        // Emitted for both the final quiz and ordinary items, after currentItemData has been
        // replaced.
        itemData.setValue(new DataResource<>(DataStatus.SUCCESS, currentItemData, null));

        lastLoadTime = System.currentTimeMillis();
    }


    /**
     * Progress that could not be posted (offline, or no token) is kept, without a token, in
     * local/itemProgress under its item's id, and ItemProgressJobService is scheduled to upload it
     * once a network is back.
     */
    public static void keepForUpload(UseCaseData useCaseData) {
        // The record is stored under the item id taken from the params.
        EverestDB.getInstance().collection("local/itemProgress").document(useCaseData.getString("otp_item_id"))
                .set(new UseCaseDataWrapper(useCaseData));
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(MyApplication.getInstance()));
        // With setReplaceCurrent(true), scheduling again under the same tag replaces the pending
        // job rather than adding another one.
        dispatcher.schedule(dispatcher.newJobBuilder().setService(ItemProgressJobService.class).setTag(ItemProgressJobService.TAG)
                .setReplaceCurrent(true).setConstraints(Constraint.ON_ANY_NETWORK).build());
    }

    private PostItemProgressPresenter getProgressPresenter() {
        return progressPresenter;
    }

    /**
     * Stores the built path in the itemPath field and returns it. When the chapter index is out of
     * range or the chapter or item is null, the previous itemPath is returned unchanged.
     */
    public final String buildItemPath(boolean finalQuiz) {
        if (finalQuiz) {
            // The final quiz path uses the quiz key both as the chapter segment and as the item
            // key under chaptersLocation.
            itemPath = StoragePaths.join(chaptersLocation, ItemTypeDetail.QUIZ_ITEM_KEY.getValue(), CollectionNames.ITEMS.toString(), ItemTypeDetail.QUIZ_ITEM_KEY.getValue());
        } else {
            if (chapterIndex < chapters.size()) {
                TOCChapter chapter = chapters.get(chapterIndex);
                if (chapter != null) {
                    TOCITem chapterItem = chapter.getItems().get(itemIndex);
                    if (chapterItem != null) {
                        String itemType = chapterItem.getType();
                        itemPath = StoragePaths.join(chaptersLocation, chapter.getKey(), CollectionNames.ITEMS.toString(), chapterItem.getKey());
                    }
                }
            }
        }
        return itemPath;
    }


    /**
     * Every record built here is marked completed and refers to current_progress_item. There are
     * five recognised types; any other itemType returns null. The itemType itself must be non-null
     * because equals is called on it.
     */
    public ItemProgress createProgress(String itemType, String itemId, String current_progress_item) {
        ItemProgress progress = null;
        if (itemType.equals(ItemTypeDetail.AUDIO_ITEM.getValue())) {
            ModelReference itemRef = new ModelReference.Builder(new ModelReference<>()).setReference(current_progress_item).build();
            progress = AudioItemProgress.builder().key(itemId).completed(true).item(itemRef).type(ItemTypeDetail.AUDIO_PROGRESS.getValue()).build();
        } else if (itemType.equals(ItemTypeDetail.VIDEO_ITEM.getValue())) {
            ModelReference itemRef = new ModelReference.Builder(new ModelReference<>()).setReference(current_progress_item).build();
            progress = VideoItemProgress.builder().key(itemId).completed(true).type(ItemTypeDetail.VIDEO_PROGRESS.getValue()).item(itemRef).build();
        } else if (itemType.equals(ItemTypeDetail.WEB_PAGE_ITEM.getValue())) {
            ModelReference itemRef = new ModelReference.Builder(new ModelReference<>()).setReference(current_progress_item).build();
            progress = VideoItemProgress.builder().key(itemId).completed(true).type(ItemTypeDetail.WEB_PAGE_PROGRESS.getValue()).item(itemRef).build();
        } else if (itemType.equals(ItemTypeDetail.QUIZ_ITEM.getValue())) {
            ModelReference itemRef = new ModelReference.Builder(new ModelReference<>()).setReference(current_progress_item).build();
            progress = QuizProgress.builder().key(itemId).completed(true).type(ItemTypeDetail.QUIZ_PROGRESS.getValue()).item(itemRef).build();
        } else if (itemType.equals(ItemTypeDetail.TEXT_ITEM.getValue())) {
            ModelReference itemRef = new ModelReference.Builder(new ModelReference<>()).setReference(current_progress_item).build();
            progress = TextItemProgress.builder().key(itemId).completed(true).type(ItemTypeDetail.TEXT_PROGRESS.getValue()).item(itemRef).build();
        }
        return progress;
    }

}
