/*
 * Sorting helpers for model lists. Both sort methods sort the given list in place and also return
 * it, and sortByPriority is a shared comparator for any BaseModel.
 */
package com.tormetra.data.utils;

import com.tormetra.model.BaseModel;
import com.tormetra.model.Block;
import com.tormetra.model.Country;
import com.tormetra.model.Post;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Utils {
    public static List<Block> sortBlocksByPosition(List<Block> blocks){
        if (blocks != null){
            // A null list is returned unchanged. Otherwise blocks are ordered by ascending
            // position.
            Collections.sort(blocks,((o1, o2) -> o1.getPosition() - o2.getPosition()));
        }
        return blocks;
    }
    /**
     * Unlike the block sort, a null list is not checked here, so countries must not be null.
     */
    public static List<Country> sortCountriesByTitle(List<Country> countries){
        Collections.sort(countries,((o1, o2) ->
        {
            // Countries without an English title sort after all titled ones, and two untitled
            // countries compare as equal.
            if(o2.getTitleEnglish()==null && o1.getTitleEnglish()!=null)
            {
                return -1;
            }
            else if(o1.getTitleEnglish()==null && o2.getTitleEnglish()!=null)
            {
                return 1;
            }
            else if(o1.getTitleEnglish()==null && o2.getTitleEnglish()==null)
            {
                return 0;
            }
            else{
                // Titles are trimmed and lower-cased before comparing, so " Japan" and "japan"
                // compare as equal.
                return o1.getTitleEnglish().trim().toLowerCase().compareTo(o2.getTitleEnglish().trim().toLowerCase());
            }
        }));
        return countries;
    }

    /**
     * Higher priority first, e.g. priorities 1, 5, 3 order as 5, 3, 1. Used for posts and for the
     * blocks of screen data.
     */
    public static Comparator<BaseModel> sortByPriority = new Comparator<BaseModel>() {
        @Override
        public int compare(BaseModel o1, BaseModel o2) {
            return o2.getPriority() - o1.getPriority(); //descending
        }
    };
}
