/*
 * Robolectric tests of the app's RecyclerView adapters. Each test builds its model list from JSON
 * through GsonUtils and attaches the adapter to a RecyclerView laid out at 1080x4000 px. It then
 * reads texts, colors, selection and visibility from the bound rows. Click tests collect the
 * callback arguments in the selected list. Tests that change the selection or the stored login lay
 * the list out again so the rows bind anew.
 */
package com.raltaro.highschool.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.model.*;
import com.raltaro.highschool.Helper;
import com.raltaro.highschool.MyApplication;
import com.raltaro.highschool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final MyApplication app = MyApplication.getInstance();
    private final List<String> selected = new ArrayList<>();

    private static <T> List<T> list(String json, Class<T[]> type) {
        // Arrays.asList gives a fixed-size view; copying it into an ArrayList gives the adapters a
        // list that can grow and shrink.
        return new ArrayList<>(Arrays.asList(GsonUtils.toObject(json, type)));
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        return layout(list);
    }

    private static RecyclerView layout(RecyclerView list) {
        // Exactly 1080x4000 px leaves room for every row of these short lists, so each position
        // has a bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static <V extends View> V view(RecyclerView list, int position, int viewId) {
        // Looks rows up by adapter position, so it reads whatever row is currently bound to that
        // item.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private static CharSequence text(RecyclerView list, int position, int viewId) {
        return ((TextView) view(list, position, viewId)).getText();
    }

    private static void assertShown(boolean shown, RecyclerView list, int position, int viewId) {
        assertEquals(shown ? View.VISIBLE : View.GONE, view(list, position, viewId).getVisibility());
    }

    private void color(RecyclerView list, int position, int viewId, int colorRes) {
        // getColor turns the resource id into the color value so it can be compared with the
        // text's current color.
        assertEquals(app.getResources().getColor(colorRes), ((TextView) view(list, position, viewId)).getCurrentTextColor());
    }

    @Test
    public void answerAdapterNumbersRowsAndMarksAnswered() {
        RecyclerView list = show(new AnswerAdapter(list("[{\"myAnswer\":\"A\"},{}]", QuestionModel[].class)));
        // Rows are numbered from 1: position 1 shows "2".
        assertEquals("2", text(list, 1, R.id.tvAnswer));
        // The question with an answer and the one without myAnswer get different text colors.
        color(list, 0, R.id.tvAnswer, R.color.color_2F54EB);
        color(list, 1, R.id.tvAnswer, R.color.textMain);
    }

    @Test
    public void classificationAdapterShowsChildrenAndReportsChildTap() {
        ClassificationAdapter adapter = new ClassificationAdapter(list("[{\"cname\":\"数学\",\"child\":[{\"id\":\"11\",\"cname\":\"代数\"},"
                + "{\"id\":\"12\",\"cname\":\"几何\"}]},{\"cname\":\"物理\",\"child\":[]}]", ClassificationModel[].class));
        // The callback receives the child id, the name and the position, joined here into one
        // string.
        adapter.setISelectValue((id, value, position) -> selected.add(id + value + position));
        RecyclerView list = show(adapter);
        assertEquals("物理", text(list, 1, R.id.tvName));
        // Each category row holds its own RecyclerView of children.
        RecyclerView children = view(list, 0, R.id.childRy);
        assertEquals("几何", text(children, 1, R.id.tvName));
        // Tapping the second child reports id 12, its name and position 1, which join into the
        // recorded string.
        assertTrue(children.getChildAt(1).performClick());
        assertEquals(Arrays.asList("12几何1"), selected);
        // getSelectValue returns the name of the tapped child.
        assertEquals("几何", adapter.getSelectValue());
        // Laying the children out again rebinds them, and only the tapped child is marked
        // selected.
        layout(children);
        assertTrue(view(children, 1, R.id.tvName).isSelected());
        assertFalse(view(children, 0, R.id.tvName).isSelected());
    }

    @Test
    public void commentAdapterShowsNameTimeTextAndScore() {
        RecyclerView list = show(new CommentAdapter(list("[{\"userinfoName\":\"张三\",\"commentTime\":\"12-01\",\"commentContent\":\"好\",\"commentScore\":4.5},{}]", CommentListBean[].class)));
        assertEquals("张三", text(list, 0, R.id.tvUserName));
        assertEquals("12-01", text(list, 0, R.id.tvTime));
        assertEquals("好", text(list, 0, R.id.tvCommentContent));
        // A delta of 0 shows the score reaches the RatingBar unchanged.
        assertEquals(4.5f, ((RatingBar) view(list, 0, R.id.simpleRatingBar)).getRating(), 0f);
    }

    @Test
    public void courseBottomSelectAdapterMarksCurrentAndShowsPreviewByVip() {
        CourseBottomSelectdapter adapter = new CourseBottomSelectdapter(list("[{\"vname\":\"导数\"},{\"vname\":\"积分\"},{\"vname\":\"极限\",\"address\":\"v3\"}]",
                CourseDetailModel.VdataBean.ListBean[].class));
        adapter.setISelectValue((path, name, position) -> selected.add(path + name + position));
        RecyclerView list = show(adapter);
        // Names get a 1-based number and a dot in front, so position 1 shows "2." plus its name.
        assertEquals("2.积分", text(list, 1, R.id.tv_name));
        // Position 0 starts selected, and with no login stored its preview icon is hidden.
        assertTrue(view(list, 0, R.id.tv_name).isSelected());
        assertShown(false, list, 0, R.id.ivNotVipLook);

        // With a non-vip login stored and position 1 selected, the mark moves from row 0 to row 1.
        // Row 1 shows the preview icon; row 2, the one with an address, does not.
        Helper.storeLogin("{\"vip\":false}");
        adapter.setPositionSelect(1);
        layout(list);
        assertFalse(view(list, 0, R.id.tv_name).isSelected());
        assertTrue(view(list, 1, R.id.tv_name).isSelected());
        assertShown(true, list, 1, R.id.ivNotVipLook);
        assertShown(false, list, 2, R.id.ivNotVipLook);
        // Tapping row 2's name reports its address, name and position 2.
        assertTrue(view(list, 2, R.id.tv_name).performClick());
        assertEquals(Arrays.asList("v3极限2"), selected);
    }

    @Test
    public void courseSelectAdapterMarksPlayingAndShowsTrialByLogin() {
        CourseSelectAdapter adapter = new CourseSelectAdapter(list("[{\"subjectVideoName\":\"一\"},{\"subjectVideoName\":\"二\",\"videoPath\":\"p2\"},{}]", SelectionModel[].class));
        adapter.setISelectValue((path, name, position) -> selected.add(path + name + position));
        RecyclerView list = show(adapter);
        // Each row shows a 1-based number, a dot and then the name.
        assertEquals("1.一", text(list, 0, R.id.tv_name));
        // Position 0 starts as the playing row, and with no login stored the trial label is
        // hidden.
        assertShown(true, list, 0, R.id.ivPlaying);
        assertShown(false, list, 1, R.id.ivPlaying);
        assertShown(false, list, 0, R.id.tvNotVip);

        // With a vip login stored and position 2 selected, the playing icon moves to row 2. The
        // trial label shows on row 1, which has a path, but not on row 2.
        Helper.storeLogin("{\"vip\":true}");
        adapter.setPositionSelect(2);
        layout(list);
        assertShown(true, list, 2, R.id.ivPlaying);
        assertShown(true, list, 1, R.id.tvNotVip);
        assertShown(false, list, 2, R.id.tvNotVip);
        // The click target is rootView, and the callback gets row 1's path, name and position.
        assertTrue(view(list, 1, R.id.rootView).performClick());
        assertEquals(Arrays.asList("p2二1"), selected);
    }

    @Test
    public void drawMenuAdapterMovesTheMark() {
        DrawMenuAdapter adapter = new DrawMenuAdapter(list("[{\"title\":\"全部\"},{\"title\":\"高一\"}]", TitleModel[].class));
        RecyclerView list = show(adapter);
        assertEquals("高一", text(list, 1, R.id.tvNM));
        // The list starts with row 1 in the mark color and row 0 in the other color.
        color(list, 1, R.id.tvNM, R.color.color_FF7A45);
        color(list, 0, R.id.tvNM, R.color.color_808080);
        // After setSelectPosition(0) and a new layout, the two colors swap rows.
        adapter.setSelectPosition(0);
        color(layout(list), 0, R.id.tvNM, R.color.color_FF7A45);
        color(list, 1, R.id.tvNM, R.color.color_808080);
    }

    @Test
    public void gongShiChildAdapterShowsNames() {
        RecyclerView list = show(new GongShiChildAdapter(list("[{\"cname\":\"勾股定理\"},{\"cname\":\"余弦定理\"}]", ClassificationModel.ChildBean[].class)));
        // Each row shows its child's cname.
        assertEquals("余弦定理", text(list, 1, R.id.tv_course_name));
    }
}
