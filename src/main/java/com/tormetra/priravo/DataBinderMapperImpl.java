/*
 * Resolves the binding object for an inflated layout, and answers the reverse lookups a
 * DataBinderMapper needs, for fifty layouts. layoutIdCodes turns each incoming layout id into a
 * code from 1 to 50. getDataBinder switches on that code, checks that the view carries the one tag
 * string expected for that layout, and constructs the matching binding class. getLayoutId maps a
 * tag string back to a layout id through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup. Nothing ties the code table, the switch cases and the tag map to each other,
 * so adding or removing a layout means changing all three together.
 */
package com.tormetra.priravo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.priravo.databinding.ActivityAudioDetailBindingImpl;
import com.tormetra.priravo.databinding.ArticleDataBindingImpl;
import com.tormetra.priravo.databinding.ArticleDetailDataBindingImpl;
import com.tormetra.priravo.databinding.AudioVideoDataBindingImpl;
import com.tormetra.priravo.databinding.BlockCountryWidgetDataBindingImpl;
import com.tormetra.priravo.databinding.BlockFsdWidgetDataBindingImpl;
import com.tormetra.priravo.databinding.BlockListDataBindingImpl;
import com.tormetra.priravo.databinding.BlockListItemDataBindingImpl;
import com.tormetra.priravo.databinding.BlockNoticeDataBindingImpl;
import com.tormetra.priravo.databinding.BlockOtpWidgetDataBindingImpl;
import com.tormetra.priravo.databinding.BlockRadioWidgetDataBindingImpl;
import com.tormetra.priravo.databinding.BlockSliderDataBindingImpl;
import com.tormetra.priravo.databinding.BlockSliderItemDataBindingImpl;
import com.tormetra.priravo.databinding.ContentArticleDetailBindingImpl;
import com.tormetra.priravo.databinding.ContentAudioDetailBindingImpl;
import com.tormetra.priravo.databinding.ContentPlacesDetailBindingImpl;
import com.tormetra.priravo.databinding.ContentPodcastsBindingImpl;
import com.tormetra.priravo.databinding.ContentVideoDetailBindingImpl;
import com.tormetra.priravo.databinding.CountryDetailDataBindingImpl;
import com.tormetra.priravo.databinding.CountryWidgetDataBindingImpl;
import com.tormetra.priravo.databinding.DestinationDataBindingImpl;
import com.tormetra.priravo.databinding.HeaderDataBindingImpl;
import com.tormetra.priravo.databinding.InfoDataBindingIImpl;
import com.tormetra.priravo.databinding.InfoDataBindingImpl;
import com.tormetra.priravo.databinding.InfoListDataBindingImpl;
import com.tormetra.priravo.databinding.ItemChannelHeaderDataBindingImpl;
import com.tormetra.priravo.databinding.ItemChannelListDataBindingImpl;
import com.tormetra.priravo.databinding.ItemChannelListSelectedDataBindingImpl;
import com.tormetra.priravo.databinding.ItemCountryHeaderDataBindingImpl;
import com.tormetra.priravo.databinding.ItemCountryInformationDataBindingImpl;
import com.tormetra.priravo.databinding.ItemCountryListDataBindingImpl;
import com.tormetra.priravo.databinding.ItemCountryListSelectedDataBindingImpl;
import com.tormetra.priravo.databinding.ItemNoticeDataBindingImpl;
import com.tormetra.priravo.databinding.ItemUserInfoBindingImpl;
import com.tormetra.priravo.databinding.JobOfDayBlockListDataBindingImpl;
import com.tormetra.priravo.databinding.JobOfDayBlockListItemDataBindingImpl;
import com.tormetra.priravo.databinding.JourneyCategoryDataBindingImpl;
import com.tormetra.priravo.databinding.JourneyCategoryDetailDataBindingImpl;
import com.tormetra.priravo.databinding.NotificationDataBindingImpl;
import com.tormetra.priravo.databinding.OtpBlockListDataBindingImpl;
import com.tormetra.priravo.databinding.OtpBlockListItemDataBindingImpl;
import com.tormetra.priravo.databinding.PhoneNumberDataBindingImpl;
import com.tormetra.priravo.databinding.PhoneNumberLargeDataBindingImpl;
import com.tormetra.priravo.databinding.PlaceDataBindingImpl;
import com.tormetra.priravo.databinding.PlaceDetailDataBindingImpl;
import com.tormetra.priravo.databinding.PodcastDataBindingImpl;
import com.tormetra.priravo.databinding.PodcastPlayerDataBindingImpl;
import com.tormetra.priravo.databinding.TagListDataBindingImpl;
import com.tormetra.priravo.databinding.VideoDetailDataBindingImpl;
import com.tormetra.priravo.databinding.ViewContentHeadBindingImpl;

import app.helpers.CommonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding library can ask this module for
 * bindings. The class holds no instance state, so every method answers from the static tables and
 * any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are the R.layout values and values are the switch codes used in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, and the codes start at 1, so a code of 0 is
     * read as "not one of this module's layouts". The 50 is an initial capacity, matching the 50
     * entries put below.
     */
    public static final SparseIntArray layoutIdCodes = new SparseIntArray(50);

    static {
        // Codes follow the order of the put calls, 1 through 50 with no gaps, and each code must
        // equal the case label that builds the binding for the same layout. For example,
        // R.layout.view_tag gets 50, and case 50 checks for "layout/view_tag_0". If two R.layout
        // values were ever equal, the later put would replace the earlier code.
        layoutIdCodes.put(R.layout.activity_article_detail, 1);
        layoutIdCodes.put(R.layout.activity_audio_detail, 2);
        layoutIdCodes.put(R.layout.activity_country_detail, 3);
        layoutIdCodes.put(R.layout.activity_journey_category_detail, 4);
        layoutIdCodes.put(R.layout.activity_places_detail, 5);
        layoutIdCodes.put(R.layout.activity_podcasts, 6);
        layoutIdCodes.put(R.layout.activity_video_detail, 7);
        layoutIdCodes.put(R.layout.content_article_detail, 8);
        layoutIdCodes.put(R.layout.content_audio_detail, 9);
        layoutIdCodes.put(R.layout.content_info, 10);
        layoutIdCodes.put(R.layout.content_places_detail, 11);
        layoutIdCodes.put(R.layout.content_podcasts, 12);
        layoutIdCodes.put(R.layout.content_video_detail, 13);
        layoutIdCodes.put(R.layout.fragment_about, 14);
        layoutIdCodes.put(R.layout.item_channel_header, 15);
        layoutIdCodes.put(R.layout.item_channel_list, 16);
        layoutIdCodes.put(R.layout.item_channel_list_selected, 17);
        layoutIdCodes.put(R.layout.item_country_header, 18);
        layoutIdCodes.put(R.layout.item_country_information, 19);
        layoutIdCodes.put(R.layout.item_country_list, 20);
        layoutIdCodes.put(R.layout.item_country_list_selected, 21);
        layoutIdCodes.put(R.layout.item_notice, 22);
        layoutIdCodes.put(R.layout.item_user_info, 23);
        layoutIdCodes.put(R.layout.list_item_country_widget, 24);
        layoutIdCodes.put(R.layout.view_article, 25);
        layoutIdCodes.put(R.layout.view_audio_video_list, 26);
        layoutIdCodes.put(R.layout.view_block_country_widget, 27);
        layoutIdCodes.put(R.layout.view_block_fsd_widget, 28);
        layoutIdCodes.put(R.layout.view_block_list, 29);
        layoutIdCodes.put(R.layout.view_block_notice, 30);
        layoutIdCodes.put(R.layout.view_block_otp_widget, 31);
        layoutIdCodes.put(R.layout.view_block_radio_widget, 32);
        layoutIdCodes.put(R.layout.view_block_slider, 33);
        layoutIdCodes.put(R.layout.view_category_header, 34);
        layoutIdCodes.put(R.layout.view_content_head, 35);
        layoutIdCodes.put(R.layout.view_destination_list, 36);
        layoutIdCodes.put(R.layout.view_info_list, 37);
        layoutIdCodes.put(R.layout.view_job_of_day_block_list, 38);
        layoutIdCodes.put(R.layout.view_job_of_day_list_block_item, 39);
        layoutIdCodes.put(R.layout.view_journey_category_list, 40);
        layoutIdCodes.put(R.layout.view_list_block_item, 41);
        layoutIdCodes.put(R.layout.view_notification_list, 42);
        layoutIdCodes.put(R.layout.view_otp_block_list, 43);
        layoutIdCodes.put(R.layout.view_otp_list_block_item, 44);
        layoutIdCodes.put(R.layout.view_phone_numbers, 45);
        layoutIdCodes.put(R.layout.view_phone_numbers_large, 46);
        layoutIdCodes.put(R.layout.view_place, 47);
        layoutIdCodes.put(R.layout.view_podcast, 48);
        layoutIdCodes.put(R.layout.view_slider_block_item, 49);
        // Code 50 is the highest, and getDataBinder's switch has cases for exactly 1 through 50,
        // one per entry here.
        layoutIdCodes.put(R.layout.view_tag, 50);
    }

    /**
     * Looks up the code for layoutId and, for a known layout, requires the view's tag to be
     * exactly that layout's tag string before building the binding. There are three outcomes: a
     * new binding object, null when layoutId is not in layoutIdCodes, or an exception when a known
     * layout comes with a missing or different tag. A fresh binding is constructed on each
     * successful call, and nothing is cached here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 here, for example an id that is none of the fifty put
        // above. The method then skips every check and returns null at the end.
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        // Only a positive code leads into the tag checks. Every stored code is between 1 and 50,
        // so any positive value reaching the switch has a matching case.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by whichever case runs. It is compared as an Object,
            // so a tag set to anything other than a String never matches the expected text and
            // ends in that case's IllegalArgumentException.
            final Object tag = view.getTag();
            // A missing tag is reported here, before the switch, with a RuntimeException rather
            // than the per-layout IllegalArgumentException, so this message does not name the
            // layout. For a layoutId outside the table, a missing tag is never checked and the
            // call still returns null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case has the same shape: compare one expected tag string, return a new binding
            // of one fixed class, and otherwise throw. No case falls through to the next, because
            // every path inside a case either returns or throws.
            switch(localizedLayoutId) {
                case 1: {
                    // equals is called on the literal rather than on the tag, so the comparison
                    // works for a tag of any type. The match must be exact:
                    // "layout/activity_article_detail_0" succeeds, while the same text with a
                    // different suffix or letter case throws below.
                    if ("layout/activity_article_detail_0".equals(tag)) {
                        // The binding class does not always follow the layout name.
                        // activity_article_detail builds ArticleDetailDataBindingImpl, and case 6,
                        // activity_podcasts, builds PodcastPlayerDataBindingImpl, so the pairs
                        // must be read from the cases rather than inferred from names.
                        return new ArticleDetailDataBindingImpl(component, view);
                    }
                    // The fixed text, which names the layout, and the received tag are passed to
                    // CommonHelper.concatObjectTail to form the message. A rejected tag can
                    // therefore be traced to the one layout whose case threw.
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for activity_article_detail is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/activity_audio_detail_0".equals(tag)) {
                        // Here the class keeps the layout's prefix,
                        // ActivityAudioDetailBindingImpl, unlike case 1 where
                        // activity_article_detail drops it. Both naming patterns occur in this
                        // switch.
                        return new ActivityAudioDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for activity_audio_detail is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/activity_country_detail_0".equals(tag)) {
                        return new CountryDetailDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for activity_country_detail is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/activity_journey_category_detail_0".equals(tag)) {
                        return new JourneyCategoryDetailDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for activity_journey_category_detail is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/activity_places_detail_0".equals(tag)) {
                        return new PlaceDetailDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for activity_places_detail is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/activity_podcasts_0".equals(tag)) {
                        return new PodcastPlayerDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for activity_podcasts is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/activity_video_detail_0".equals(tag)) {
                        return new VideoDetailDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for activity_video_detail is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/content_article_detail_0".equals(tag)) {
                        return new ContentArticleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for content_article_detail is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/content_audio_detail_0".equals(tag)) {
                        return new ContentAudioDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for content_audio_detail is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/content_info_0".equals(tag)) {
                        // content_info builds InfoDataBindingIImpl, while case 14, fragment_about,
                        // builds InfoDataBindingImpl. The two class names differ by one letter,
                        // and swapping them would bind each layout with the other layout's class.
                        return new InfoDataBindingIImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for content_info is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/content_places_detail_0".equals(tag)) {
                        return new ContentPlacesDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for content_places_detail is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/content_podcasts_0".equals(tag)) {
                        return new ContentPodcastsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for content_podcasts is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/content_video_detail_0".equals(tag)) {
                        return new ContentVideoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for content_video_detail is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new InfoDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for fragment_about is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/item_channel_header_0".equals(tag)) {
                        return new ItemChannelHeaderDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for item_channel_header is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/item_channel_list_0".equals(tag)) {
                        return new ItemChannelListDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for item_channel_list is invalid. Received: ", tag));
                }
                case 17: {
                    if ("layout/item_channel_list_selected_0".equals(tag)) {
                        return new ItemChannelListSelectedDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for item_channel_list_selected is invalid. Received: ", tag));
                }
                case 18: {
                    if ("layout/item_country_header_0".equals(tag)) {
                        return new ItemCountryHeaderDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for item_country_header is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/item_country_information_0".equals(tag)) {
                        return new ItemCountryInformationDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for item_country_information is invalid. Received: ", tag));
                }
                case 20: {
                    if ("layout/item_country_list_0".equals(tag)) {
                        return new ItemCountryListDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for item_country_list is invalid. Received: ", tag));
                }
                case 21: {
                    if ("layout/item_country_list_selected_0".equals(tag)) {
                        return new ItemCountryListSelectedDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for item_country_list_selected is invalid. Received: ", tag));
                }
                case 22: {
                    if ("layout/item_notice_0".equals(tag)) {
                        return new ItemNoticeDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for item_notice is invalid. Received: ", tag));
                }
                case 23: {
                    if ("layout/item_user_info_0".equals(tag)) {
                        return new ItemUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for item_user_info is invalid. Received: ", tag));
                }
                case 24: {
                    if ("layout/list_item_country_widget_0".equals(tag)) {
                        // list_item_country_widget builds CountryWidgetDataBindingImpl, whereas
                        // case 27, view_block_country_widget, builds
                        // BlockCountryWidgetDataBindingImpl. Similar layout names map to distinct
                        // classes.
                        return new CountryWidgetDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for list_item_country_widget is invalid. Received: ", tag));
                }
                case 25: {
                    if ("layout/view_article_0".equals(tag)) {
                        return new ArticleDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_article is invalid. Received: ", tag));
                }
                case 26: {
                    if ("layout/view_audio_video_list_0".equals(tag)) {
                        return new AudioVideoDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_audio_video_list is invalid. Received: ", tag));
                }
                case 27: {
                    if ("layout/view_block_country_widget_0".equals(tag)) {
                        return new BlockCountryWidgetDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_block_country_widget is invalid. Received: ", tag));
                }
                case 28: {
                    if ("layout/view_block_fsd_widget_0".equals(tag)) {
                        return new BlockFsdWidgetDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_block_fsd_widget is invalid. Received: ", tag));
                }
                case 29: {
                    if ("layout/view_block_list_0".equals(tag)) {
                        return new BlockListDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_block_list is invalid. Received: ", tag));
                }
                case 30: {
                    if ("layout/view_block_notice_0".equals(tag)) {
                        return new BlockNoticeDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_block_notice is invalid. Received: ", tag));
                }
                case 31: {
                    if ("layout/view_block_otp_widget_0".equals(tag)) {
                        return new BlockOtpWidgetDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_block_otp_widget is invalid. Received: ", tag));
                }
                case 32: {
                    if ("layout/view_block_radio_widget_0".equals(tag)) {
                        return new BlockRadioWidgetDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_block_radio_widget is invalid. Received: ", tag));
                }
                case 33: {
                    if ("layout/view_block_slider_0".equals(tag)) {
                        return new BlockSliderDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_block_slider is invalid. Received: ", tag));
                }
                case 34: {
                    if ("layout/view_category_header_0".equals(tag)) {
                        // view_category_header builds HeaderDataBindingImpl, whose name does not
                        // contain the word category, so searching by the layout name will not find
                        // this pair.
                        return new HeaderDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_category_header is invalid. Received: ", tag));
                }
                case 35: {
                    if ("layout/view_content_head_0".equals(tag)) {
                        return new ViewContentHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_content_head is invalid. Received: ", tag));
                }
                case 36: {
                    if ("layout/view_destination_list_0".equals(tag)) {
                        return new DestinationDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_destination_list is invalid. Received: ", tag));
                }
                case 37: {
                    if ("layout/view_info_list_0".equals(tag)) {
                        return new InfoListDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_info_list is invalid. Received: ", tag));
                }
                case 38: {
                    if ("layout/view_job_of_day_block_list_0".equals(tag)) {
                        return new JobOfDayBlockListDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_job_of_day_block_list is invalid. Received: ", tag));
                }
                case 39: {
                    if ("layout/view_job_of_day_list_block_item_0".equals(tag)) {
                        return new JobOfDayBlockListItemDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_job_of_day_list_block_item is invalid. Received: ", tag));
                }
                case 40: {
                    if ("layout/view_journey_category_list_0".equals(tag)) {
                        return new JourneyCategoryDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_journey_category_list is invalid. Received: ", tag));
                }
                case 41: {
                    if ("layout/view_list_block_item_0".equals(tag)) {
                        // view_list_block_item builds BlockListItemDataBindingImpl, while code 29,
                        // view_block_list, builds BlockListDataBindingImpl. The word order in the
                        // layout names and in the class names differs.
                        return new BlockListItemDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_list_block_item is invalid. Received: ", tag));
                }
                case 42: {
                    if ("layout/view_notification_list_0".equals(tag)) {
                        return new NotificationDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_notification_list is invalid. Received: ", tag));
                }
                case 43: {
                    if ("layout/view_otp_block_list_0".equals(tag)) {
                        return new OtpBlockListDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_otp_block_list is invalid. Received: ", tag));
                }
                case 44: {
                    if ("layout/view_otp_list_block_item_0".equals(tag)) {
                        return new OtpBlockListItemDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_otp_list_block_item is invalid. Received: ", tag));
                }
                case 45: {
                    if ("layout/view_phone_numbers_0".equals(tag)) {
                        return new PhoneNumberDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_phone_numbers is invalid. Received: ", tag));
                }
                case 46: {
                    if ("layout/view_phone_numbers_large_0".equals(tag)) {
                        return new PhoneNumberLargeDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_phone_numbers_large is invalid. Received: ", tag));
                }
                case 47: {
                    if ("layout/view_place_0".equals(tag)) {
                        return new PlaceDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_place is invalid. Received: ", tag));
                }
                case 48: {
                    if ("layout/view_podcast_0".equals(tag)) {
                        return new PodcastDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_podcast is invalid. Received: ", tag));
                }
                case 49: {
                    if ("layout/view_slider_block_item_0".equals(tag)) {
                        return new BlockSliderItemDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_slider_block_item is invalid. Received: ", tag));
                }
                case 50: {
                    if ("layout/view_tag_0".equals(tag)) {
                        // This is the last case. A new layout would need code 51 both here and in
                        // layoutIdCodes, plus its tag string in InnerLayoutIdLookup.
                        return new TagListDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.concatObjectTail("The tag for view_tag is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the code looked up was 0, because every positive code from the table
        // returns or throws inside the switch. Null tells the caller that this mapper has no
        // binding for the layout.
        return null;
    }

    /**
     * Overload for a layout given as several views. It returns null for a null or empty array and
     * for an unknown layoutId. For a known layoutId it reads only the first view's tag and throws
     * when that tag is missing; otherwise it also returns null, so no binding object is built on
     * any path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking null and length first keeps views[0] below from throwing NullPointerException
        // or ArrayIndexOutOfBoundsException. An empty array gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method: 0 means a layout outside this table, and then no
        // tag is read at all.
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is inspected; tags on the other views in the array are
            // not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverses the tag side of getDataBinder, turning a tag string into the R.layout value for
     * that layout. 0 stands for "no such tag", the same value that stands for absence in the
     * forward lookup through layoutIdCodes.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not loaded for
        // it and HashMap.get is never called with a null key.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block, so the map is built on
        // the first non-null lookup and reused afterwards. For example, "layout/view_tag_0" gives
        // R.layout.view_tag, while "layout/view_tag_1" or plain "view_tag" gives null here.
        Integer tmpVal = InnerLayoutIdLookup.tagToLayoutId.get(tag);
        // The null check must come before unboxing, because unboxing a null Integer throws
        // NullPointerException. With the check, an unknown tag returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Name of a variable id from BR, or null for an id this module does not have.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call runs InnerBrLookup's static block. SparseArray.get finds the key by
        // binary search over its sorted keys, and the result is returned unchanged, null included.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the other mappers to consult alongside this one: a new one-element list on each
     * call, holding a new instance of the androidx baseAdapters DataBinderMapperImpl.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add below. The list is new on each call, so a caller that
        // changes it does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because this class is also named
        // DataBinderMapperImpl. A plain name would refer to this class itself, and the list would
        // then hold another instance of this mapper instead of the library's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keeps the tag-to-layout map in a nested class so the map is built only when getLayoutId
     * first reaches it, not when the outer class is loaded for getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings that getDataBinder's cases compare against, and values
         * are the same R.layout values used as keys in layoutIdCodes. A tag added in one place and
         * not the other makes getLayoutId and getDataBinder disagree. 50 is the initial capacity,
         * and the block below puts 50 entries.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(50);

        static {
            // Each key is "layout/" plus the layout name plus "_0", the same text as the matching
            // case. For example, "layout/activity_article_detail_0" maps to
            // R.layout.activity_article_detail, whose code in layoutIdCodes is 1.
            tagToLayoutId.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
            tagToLayoutId.put("layout/activity_audio_detail_0", R.layout.activity_audio_detail);
            tagToLayoutId.put("layout/activity_country_detail_0", R.layout.activity_country_detail);
            tagToLayoutId.put("layout/activity_journey_category_detail_0", R.layout.activity_journey_category_detail);
            tagToLayoutId.put("layout/activity_places_detail_0", R.layout.activity_places_detail);
            tagToLayoutId.put("layout/activity_podcasts_0", R.layout.activity_podcasts);
            tagToLayoutId.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
            tagToLayoutId.put("layout/content_article_detail_0", R.layout.content_article_detail);
            tagToLayoutId.put("layout/content_audio_detail_0", R.layout.content_audio_detail);
            tagToLayoutId.put("layout/content_info_0", R.layout.content_info);
            tagToLayoutId.put("layout/content_places_detail_0", R.layout.content_places_detail);
            tagToLayoutId.put("layout/content_podcasts_0", R.layout.content_podcasts);
            tagToLayoutId.put("layout/content_video_detail_0", R.layout.content_video_detail);
            tagToLayoutId.put("layout/fragment_about_0", R.layout.fragment_about);
            tagToLayoutId.put("layout/item_channel_header_0", R.layout.item_channel_header);
            tagToLayoutId.put("layout/item_channel_list_0", R.layout.item_channel_list);
            tagToLayoutId.put("layout/item_channel_list_selected_0", R.layout.item_channel_list_selected);
            tagToLayoutId.put("layout/item_country_header_0", R.layout.item_country_header);
            tagToLayoutId.put("layout/item_country_information_0", R.layout.item_country_information);
            tagToLayoutId.put("layout/item_country_list_0", R.layout.item_country_list);
            tagToLayoutId.put("layout/item_country_list_selected_0", R.layout.item_country_list_selected);
            tagToLayoutId.put("layout/item_notice_0", R.layout.item_notice);
            tagToLayoutId.put("layout/item_user_info_0", R.layout.item_user_info);
            tagToLayoutId.put("layout/list_item_country_widget_0", R.layout.list_item_country_widget);
            tagToLayoutId.put("layout/view_article_0", R.layout.view_article);
            tagToLayoutId.put("layout/view_audio_video_list_0", R.layout.view_audio_video_list);
            tagToLayoutId.put("layout/view_block_country_widget_0", R.layout.view_block_country_widget);
            tagToLayoutId.put("layout/view_block_fsd_widget_0", R.layout.view_block_fsd_widget);
            tagToLayoutId.put("layout/view_block_list_0", R.layout.view_block_list);
            tagToLayoutId.put("layout/view_block_notice_0", R.layout.view_block_notice);
            tagToLayoutId.put("layout/view_block_otp_widget_0", R.layout.view_block_otp_widget);
            tagToLayoutId.put("layout/view_block_radio_widget_0", R.layout.view_block_radio_widget);
            tagToLayoutId.put("layout/view_block_slider_0", R.layout.view_block_slider);
            tagToLayoutId.put("layout/view_category_header_0", R.layout.view_category_header);
            tagToLayoutId.put("layout/view_content_head_0", R.layout.view_content_head);
            tagToLayoutId.put("layout/view_destination_list_0", R.layout.view_destination_list);
            tagToLayoutId.put("layout/view_info_list_0", R.layout.view_info_list);
            tagToLayoutId.put("layout/view_job_of_day_block_list_0", R.layout.view_job_of_day_block_list);
            tagToLayoutId.put("layout/view_job_of_day_list_block_item_0", R.layout.view_job_of_day_list_block_item);
            tagToLayoutId.put("layout/view_journey_category_list_0", R.layout.view_journey_category_list);
            tagToLayoutId.put("layout/view_list_block_item_0", R.layout.view_list_block_item);
            tagToLayoutId.put("layout/view_notification_list_0", R.layout.view_notification_list);
            tagToLayoutId.put("layout/view_otp_block_list_0", R.layout.view_otp_block_list);
            tagToLayoutId.put("layout/view_otp_list_block_item_0", R.layout.view_otp_list_block_item);
            tagToLayoutId.put("layout/view_phone_numbers_0", R.layout.view_phone_numbers);
            tagToLayoutId.put("layout/view_phone_numbers_large_0", R.layout.view_phone_numbers_large);
            tagToLayoutId.put("layout/view_place_0", R.layout.view_place);
            tagToLayoutId.put("layout/view_podcast_0", R.layout.view_podcast);
            tagToLayoutId.put("layout/view_slider_block_item_0", R.layout.view_slider_block_item);
            tagToLayoutId.put("layout/view_tag_0", R.layout.view_tag);
        }
    }

    /**
     * BR ids and their names, for convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Keys are BR values and values are the field names as written. 23 is the initial
         * capacity, and the block below puts 23 entries. If two BR values were equal, the later
         * put would overwrite the earlier name, and convertBrIdToString would return the later
         * one.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(23);

        static {
            // The "_all" entry is stored like any other name, so convertBrIdToString(BR._all)
            // returns "_all".
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.analytics, "analytics");
            sKeys.put(BR.block, "block");
            sKeys.put(BR.category, "category");
            sKeys.put(BR.channel, "channel");
            sKeys.put(BR.country, "country");
            sKeys.put(BR.course, "course");
            sKeys.put(BR.info, "info");
            sKeys.put(BR.jobVacancy, "jobVacancy");
            sKeys.put(BR.label, "label");
            sKeys.put(BR.listener, "listener");
            sKeys.put(BR.notice, "notice");
            sKeys.put(BR.notification, "notification");
            sKeys.put(BR.phoneNumber, "phoneNumber");
            sKeys.put(BR.podcast, "podcast");
            sKeys.put(BR.post, "post");
            sKeys.put(BR.posts, "posts");
            sKeys.put(BR.selected, "selected");
            sKeys.put(BR.tagName, "tagName");
            sKeys.put(BR.text, "text");
            sKeys.put(BR.unread, "unread");
            sKeys.put(BR.userInfo, "userInfo");
            sKeys.put(BR.widgetModel, "widgetModel");
        }
    }
}
