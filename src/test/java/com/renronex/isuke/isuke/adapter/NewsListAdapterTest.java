package com.renronex.isuke.isuke.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.NewsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The news list (NewsListAty's refresh list) shows each article as the server sends it, title and
 * yyyy/MM/dd date, and a tap hands the tapped article to the item click listener.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListAdapterTest {
    @Test
    public void listShowsEachArticleAndTapGivesThatArticle() {
        List<NewsBean> news = new Gson().fromJson(
                "[{\"id\":7,\"title\":\"Sleep well\",\"date\":\"20240105\"},{\"id\":9,\"title\":\"Breathe\",\"date\":\"20231231\"}]",
                new TypeToken<List<NewsBean>>() {}.getType());
        NewsListAdapter adapter = new NewsListAdapter(R.layout.fragment_news_item2, news);
        List<Integer> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> tapped.add(((NewsBean) a.getItem(position)).getId()));

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());

        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("Breathe", ((TextView) second.findViewById(R.id.newsTitle)).getText().toString());
        assertEquals("2023/12/31", ((TextView) second.findViewById(R.id.newsDate)).getText().toString());
        second.performClick();
        assertEquals(9, (int) tapped.get(0));
    }
}
