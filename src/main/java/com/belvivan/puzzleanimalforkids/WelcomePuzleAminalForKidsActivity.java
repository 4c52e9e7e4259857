/*
 * Runs a six-page onboarding pager whose last page saves a preference and opens the splash.
 * createWelcomeFragments builds the pages and a radio-button indicator with one button per page.
 * The Next button, the back arrow and the indicator all change pages through setCurrentItem, and
 * the page-change listener keeps indexPageView, the checked indicator and the button styles in
 * step with the page shown. On the last index, Next stores true through
 * PreferenceWelcomePuzleAminalForKids, saves it, starts SplashPuzleAnimalForKidsActivity and
 * finishes.
 */
package com.belvivan.puzzleanimalforkids;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvivan.puzzleanimalforkids.fragments.WelcomePuzleAminalForKidsFragment;
import com.belvivan.puzzleanimalforkids.preferences.PreferenceWelcomePuzleAminalForKids;

import java.util.ArrayList;
import java.util.List;

public class WelcomePuzleAminalForKidsActivity extends AppCompatActivity
                                        implements WelcomePuzleAminalForKidsFragment.OnFragmentInteractionListener
{

    private ViewPager pager;
    private MyPageAdapter pageAdapter;
    private List<Fragment> galeriaFragments;
    /**
     * Holds the same fragments as galeriaFragments; the adapter swaps in whichever instance the
     * FragmentManager hands back, so this list follows the live pages.
     */
    private List<WelcomePuzleAminalForKidsFragment> welcomePuzleAminalForKidsFragmentList;
    private RadioGroup radioGroup;
    private Button buttonPular;
    private Context context = this;
    private ImageView imageViewVoltar;
    /**
     * Mirrors the page shown: the Next and back buttons step from it, and onPageSelected writes it
     * back.
     */
    private int indexPageView = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_puzle_aminal_for_kids);

        // Must run before the adapter is built, since it creates galeriaFragments and the
        // indicator that onPageSelected checks.
        createWelcomeFragments();

        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), galeriaFragments);
        pager = findViewById(R.id.gallery_item);
        // The listener reads buttonPular and imageViewVoltar, which are only assigned further down
        // in onCreate.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Indicator buttons carry ids 0 to 5, equal to their page index, so the page
                // number is also the id to check.
                radioGroup.check(position);
                indexPageView = position;

                if(position == 4){
                    buttonPular.setText(getString(R.string.welcomepuzleaminalforkids_btn_start));
                }

                // With six fragments the last index is 5. That page gets the start text in the
                // action colours; every other page gets the next text on white with grey
                // lettering.
                if(position == galeriaFragments.size()-1){
                    //última página
                    buttonPular.setText(getString(R.string.welcomepuzleaminalforkids_btn_start));
                    buttonPular.setBackgroundTintList(getResources().getColorStateList(R.color.btn_action));
                    buttonPular.setTextColor(getResources().getColorStateList(R.color.white));
                } else {
                    buttonPular.setText(getString(R.string.welcomepuzleaminalforkids_btn_next));
                    buttonPular.setBackgroundTintList(getResources().getColorStateList(R.color.white));
                    buttonPular.setTextColor(Color.parseColor("#878787"));
                }

                // Hiding the arrow on page 0 keeps it from stepping indexPageView below 0.
                if(position == 0){
                    imageViewVoltar.setVisibility(View.GONE);
                } else {
                    //diferente da primeira pag
                    imageViewVoltar.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        pager.setAdapter(pageAdapter);

        buttonPular = findViewById(R.id.buttonPular);
        buttonPular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On index 5 of 6, the preference is saved before leaving, and finish() removes
                // the welcome screen from the back stack.
                if(indexPageView == galeriaFragments.size()-1){
                    PreferenceWelcomePuzleAminalForKids preference = new PreferenceWelcomePuzleAminalForKids(context);
                    preference.setShowTelaWelcomePuzleAminalForKids(true);
                    preference.save();

                    Intent intent = new Intent(context, SplashPuzleAnimalForKidsActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Moving the pager fires onPageSelected, which writes the same index back and
                    // restyles the buttons.
                    indexPageView++;
                    pager.setCurrentItem(indexPageView);
                }

            }
        });

        //voltar
        imageViewVoltar = findViewById(R.id.imageViewVoltar);
        // Starts hidden because the pager opens on page 0.
        imageViewVoltar.setVisibility(View.GONE);
        setBackgroundMaterialDesignCircle(imageViewVoltar, context);
        imageViewVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reachable only while the arrow is visible, on pages 1 and above, so the index
                // stays at 0 or more.
                indexPageView--;
                pager.setCurrentItem(indexPageView);
            }
        });



    }

    class MyPageAdapter extends FragmentPagerAdapter {

        private FragmentManager fm;
        private List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fm = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        /**
         * Replaces the list the adapter reads; the pager only picks up the change after
         * notifyDataSetChanged.
         */
        public void setUpdateList(List<Fragment> fragmentList) {
            this.fragments = fragmentList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may return a fragment already held by the FragmentManager, such
            // as one restored after recreation, instead of the list's own instance.
            Object object = super.instantiateItem(container, position);

            try {
                // That returned instance replaces the list entry at this position; a failed cast
                // or index is ignored, and the page is returned unchanged.
                final WelcomePuzleAminalForKidsFragment welcomePuzleAminalForKidsFragment = (WelcomePuzleAminalForKidsFragment) object;
                welcomePuzleAminalForKidsFragmentList.set(position, welcomePuzleAminalForKidsFragment);
            } catch (Exception e){}


            return object;
        }

        @Override
        public int getItemPosition(final Object object) {
            // POSITION_NONE marks every page as changed on each data-set notification, so the
            // pager rebuilds its pages instead of keeping them.
            return POSITION_NONE;
        }
    }

    private void createWelcomeFragments() {

        // removeAll called with the list itself empties it, so a repeat call starts from nothing
        // instead of appending.
        if(galeriaFragments != null) {
            galeriaFragments.removeAll(galeriaFragments);
        } else {
            galeriaFragments = new ArrayList<Fragment>();
        }

        welcomePuzleAminalForKidsFragmentList = new ArrayList<WelcomePuzleAminalForKidsFragment>();
        // Each page gets a tag string and its own layout; the order of these calls is the page
        // order.
        welcomePuzleAminalForKidsFragmentList.add(WelcomePuzleAminalForKidsFragment.newInstance("1", R.layout.fragment_welcome_puzle_aminal_for_kids_1));
        welcomePuzleAminalForKidsFragmentList.add(WelcomePuzleAminalForKidsFragment.newInstance("2", R.layout.fragment_welcome_puzle_aminal_for_kids_2));
        welcomePuzleAminalForKidsFragmentList.add(WelcomePuzleAminalForKidsFragment.newInstance("3", R.layout.fragment_welcome_puzle_aminal_for_kids_3));
        welcomePuzleAminalForKidsFragmentList.add(WelcomePuzleAminalForKidsFragment.newInstance("4", R.layout.fragment_welcome_puzle_aminal_for_kids_4));
        welcomePuzleAminalForKidsFragmentList.add(WelcomePuzleAminalForKidsFragment.newInstance("5", R.layout.fragment_welcome_puzle_aminal_for_kids_5));
        welcomePuzleAminalForKidsFragmentList.add(WelcomePuzleAminalForKidsFragment.newInstance("6", R.layout.fragment_welcome_puzle_aminal_for_kids_6));


        for (WelcomePuzleAminalForKidsFragment fragment : welcomePuzleAminalForKidsFragmentList) {
            galeriaFragments.add(fragment);
        }

        // Runs last because the number of indicators comes from the list just filled.
        createIndicadorPageViewByRadioGroup();

    }

    /**
     * Required by the fragments' listener interface; page interactions are ignored here.
     */
    @Override
    public void onFragmentInteractionWelcomePuzleAminalForKids(String uri) {

    }



    private void createIndicadorPageViewByRadioGroup() {

        int indicador_width = 15;
        // Converts 15 dp to pixels for this screen, e.g. 30 px at density 2.0.
        indicador_width = (int)  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,indicador_width,getResources().getDisplayMetrics());


        radioGroup = findViewById(R.id.radiogroup);
        // Clears earlier indicators so a repeated build does not stack extra buttons.
        radioGroup.removeAllViews();

        for (int i = 0; i < welcomePuzleAminalForKidsFragmentList.size(); i++) {

            //Define largura e altura
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicador_width, indicador_width);
            RadioButton rb = new RadioButton(this); //cria um novo RadioButton
            // Id equals page index, which onPageSelected checks by and the click handler turns
            // back into a page.
            rb.setId(i); //define o id
            rb.setLayoutParams(params); //define a altura e largura do radiobutton
            //define o background (no caso o seletor que fizemos)
            rb.setBackgroundResource(R.drawable.custon_radio_buttom_indicador);
            //remove o padrão
            rb.setButtonDrawable(android.R.color.transparent);
            //marca o primeiro RadioButton como Checked
            rb.setChecked(i == 0);

            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(v.getId());
                }
            });
            radioGroup.addView(rb); //adiciona o radiobutton ao RadioGroup

        }
    }

    /**
     * Gives a view the theme's borderless touch feedback on API 21 and later, and the plain list
     * selector before that.
     */
    public static void setBackgroundMaterialDesignCircle(View view, Context context)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            TypedArray outValue = context.obtainStyledAttributes(
                    new int[] { R.attr.selectableItemBackgroundBorderless });
            // getResourceId returns 0 when the theme lacks the attribute, and a 0 resource clears
            // the background.
            view.setBackgroundResource(outValue.getResourceId(0, 0));
            // The TypedArray must be recycled once read so the framework can reuse it.
            outValue.recycle();
        } else {
            view.setBackgroundResource(android.R.drawable.list_selector_background);
        }
    }

}
