/*
 * Hosts five fragments in a NoScrollViewPager switched by the bottom radio buttons, and shows an
 * unread dot for notices. The page indices 0 to 4 come from the order the fragments are added, and
 * onViewClicked, setTg, setXx and setXuexi all hard-code those indices. The unread count is
 * fetched once in initData. setRead clears the notices on the server, then posts ReadMessageEvent
 * and fetches the count again.
 */
package com.yd.tgk.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.adapter.MainAdapter;
import com.yd.common.custom.NoScrollViewPager;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.EventBusUtil;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.event.ReadMessageEvent;
import com.yd.tgk.fragment.GeneralizeFragment;
import com.yd.tgk.fragment.HomeFragment;
import com.yd.tgk.fragment.MessageFragment;
import com.yd.tgk.fragment.MineFragment;
import com.yd.tgk.fragment.study.StudyFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The five tabs: home, generalize, message, mine and study. `view` is the unread dot over the
 * message tab.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_generalize)
    RadioButton rbGeneralize;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rb_study)
    RadioButton rbStudy;
    @BindView(R.id.view)
    View view;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new GeneralizeFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MineFragment());
        fragments.add(new StudyFragment());
        // The order of the list fixes each tab's index. Inserting or reordering a fragment means
        // updating every setCurrentItem call in this class.
        vpMain.setAdapter(new MainAdapter(getSupportFragmentManager(), fragments));
        // Every tab keeps its view, so the pages nested in the tabs keep their containers.
        vpMain.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The dot is only refreshed here and after setRead, not on every resume.
        getNewsCount();
    }

    @OnClick({R.id.rb_home, R.id.rb_generalize, R.id.rb_message, R.id.rb_mine, R.id.rb_study})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                // Passing false switches pages instantly, with no scroll animation.
                vpMain.setCurrentItem(0, false);
                break;
            case R.id.rb_generalize:
                vpMain.setCurrentItem(1, false);
                break;
            case R.id.rb_message:
                vpMain.setCurrentItem(2, false);
                break;
            case R.id.rb_mine:
                vpMain.setCurrentItem(3, false);
                break;
            case R.id.rb_study:
                vpMain.setCurrentItem(4, false);
                break;
        }
    }

    /**
     * 推广中心
     */
    public void setTg() {
        // The code sets both the radio button and the page, so that a page change made from code
        // also leaves the tab bar showing the matching tab.
        rbGeneralize.setChecked(true);
        vpMain.setCurrentItem(1, false);
    }

    /**
     * 消息
     */
    public void setXx() {
        rbMessage.setChecked(true);
        vpMain.setCurrentItem(2, false);
    }

    /**
     * 学习
     */
    public void setXuexi() {
        rbStudy.setChecked(true);
        vpMain.setCurrentItem(4, false);
    }

    /**
     * 获取最新通知，是否显示红点
     */
    public void getNewsCount() {
        APIManager.getInstance().getNewsCount(this, new APIManager.APIManagerInterface.common_object<Integer>() {
            @Override
            public void Success(Context context, Integer num) {
                // This guards against the bound view being null when the response arrives.
                if (view != null) {
                    // A null or 0 count hides the dot; a count such as 3 shows it.
                    view.setVisibility(num != null && num > 0 ? View.VISIBLE : View.GONE);
                }
            }

            // On failure the dot keeps its previous state.
            @Override
            public void Failure(Context context, JSONObject result) {
            }
        });
    }

    /**
     * 全部已读: an empty id marks every notice of the user read.
     */
    public void setRead() {
        APIManager.getInstance().setRead(this, "", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object result) {
                // The event lets subscribers refresh their own lists. The count is then re-queried
                // rather than the dot being hidden locally, so the dot follows the server.
                EventBusUtil.post(new ReadMessageEvent());
                getNewsCount();
            }

            @Override
            public void Failure(Context context, JSONObject result) {
            }
        });
    }
}
