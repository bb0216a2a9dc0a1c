/*
 * Hosts four tab fragments in a ViewPager2 with swiping turned off, so the four radio buttons are
 * the only user path between pages. A checked button moves the pager to its index through the
 * shared onCheckedChangeListener. Every page selection then checks the matching button, with the
 * listener detached during that check so the two callbacks do not loop into each other.
 * mFragmentList and radiobuttons must be filled in the same order, because a pager position is
 * used directly as an index into radiobuttons.
 */
package com.prilania.newlove2034.ui.mime.main;

import app.ads.ActivityHelper;
import app.MainPresenter;
import app.MainView;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.newlove2034.databinding.ActivityMainBinding;
import com.prilania.newlove2034.ui.mime.main.fra.MyMainFragment;
import com.prilania.newlove2034.ui.mime.main.fra.OneMainFragment;
import com.prilania.newlove2034.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.newlove2034.ui.mime.main.fra.TwoMainFragment;
import com.xiaomeng.nowmee.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    /**
     * Indexed by pager position in onPageSelected, so entry i must be the button for the fragment
     * at mFragmentList index i.
     */
    public List<RadioButton> radiobuttons = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);

        // With four pages and a limit of 3 on each side, every page other than the current one
        // stays within the limit, so all four fragments are kept when switching tabs.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // Swiping is disabled, so the page changes only through setCurrentItem, which the radio
        // buttons call.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions run 0 to 3 and match the four buttons added above, so this get stays
                // in range.
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching the listener stops this setChecked from calling setCurrentItem again
                // for the page that is already selected; the listener is restored right after.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        ActivityHelper.getInstance().init(this);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
    new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A call with isChecked false is ignored, so a button losing its check never moves the
            // pager.
            if (isChecked) {
                // Maps each button id to its page index, 0 to 3, in the same order as
                // mFragmentList; an id with no case does nothing.
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void networkstateChange(boolean isAvailable) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
