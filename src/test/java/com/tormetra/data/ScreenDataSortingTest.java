/*
 * Runs the three sorter functions on the same five blocks and expects the same order from each.
 * Blocks go by descending priority, and the two blocks of priority 50 keep their input order, 2
 * before 4, so every sort must be stable. The block with negative priority comes last.
 */
package com.tormetra.data;

import static org.junit.Assert.assertEquals;

import app.data.repository.functions.ScreenDataSorter;
import app.data.repository.functions.ScreenDataSorter2;
import app.data.repository.functions.ScreenFeedSorter;

import com.tormetra.model.Block;
import com.tormetra.model.ScreenDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import rx.functions.Func1;

/** The order a screen shows its blocks in: higher priority first, equal ones as the server sent them. */
public class ScreenDataSortingTest {

    @Test
    public void blocksOfScreenDataAndFeedsGoByPriorityDescending() {
        for (Func1<ScreenDataModel, ScreenDataModel> sort : Arrays.asList(ScreenDataSorter.SORT, ScreenDataSorter2.SORT, ScreenFeedSorter.SORT)) {
            ScreenDataModel model = new ScreenDataModel();
            // Priorities 10, 50, 30, 50 and -5 for ids 1 to 5 give 2, 4, 3, 1, 5; a new mutable
            // list each round keeps one sorter's result from affecting the next.
            model.setData(new ArrayList<>(Arrays.asList(block(1, 10), block(2, 50), block(3, 30), block(4, 50), block(5, -5))));
            List<Long> ids = new ArrayList<>();
            for (Block block : sort.call(model).getData()) {
                ids.add(block.getId());
            }
            assertEquals(Arrays.asList(2L, 4L, 3L, 1L, 5L), ids);
        }
    }

    static Block block(long id, int priority) {
        Block block = new Block();
        block.setId(id);
        block.setPriority(priority);
        return block;
    }
}
