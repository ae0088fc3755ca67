/*
 * A horizontal strip of text tabs that keeps the selected tab centered and slides to a neighbor
 * when swiped more than 50 px. setTabs builds one TextView per Tab, and the first onLayout
 * positions them around the current index. selectTab restyles the old and new tab, moves
 * currentIndex and starts a Scroller animation. computeScroll drives that animation and, when it
 * ends, reports the new index and its Tab to the listener. Until that report, the scrolling flag
 * blocks further selections.
 */
package flc.ast.view;

import indicator.Tab;
import indicator.TabSelectedListener;
import transfer.ActivityClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class CameraIndicator extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Scroll animation length in milliseconds, passed to Scroller.startScroll.
     */
    public int duration = 300;
    public int currentIndex;
    public int selectedTextColor = Color.parseColor("#0085FF");
    public int normalTextColor = Color.parseColor("#959595");
    /**
     * The three selected-tab backgrounds below treat 0 or null as unset.
     */
    public int selectedTextBackgroundResources;
    public int selectedTextBackgroundColor;
    public Drawable selectedTextBackgroundDrawable;
    /**
     * Kept in the same order as the child TextViews that setTabs creates, so tabs[currentIndex]
     * matches the selected child.
     */
    public Tab[] tabs;
    /**
     * True from the start of a tab scroll until computeScroll sees it finish; selectTab ignores
     * new targets meanwhile.
     */
    public boolean scrolling = false;
    public final Scroller scroller;
    /**
     * Counts layout passes; onLayout positions children only on the first one.
     */
    public int laidOut = 0;
    /**
     * X of the last ACTION_DOWN, shared by the intercept and touch handlers to measure a swipe.
     */
    public float downX = 0;

    public TabSelectedListener onSelectedChangedListener;

    public CameraIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        scroller = new Scroller(context);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 5 dp is 13.75 + 0.5 = 14.25, cast to 14.
     */
    public static int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Returns left, top, right and bottom margins in that order; the cast needs
     * LinearLayout.LayoutParams, which setTabs gives each tab.
     */
    public static ArrayList<Integer> getMargins(View view) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        ArrayList<Integer> margins = new ArrayList<>();
        margins.add(params.leftMargin);
        margins.add(params.topMargin);
        margins.add(params.rightMargin);
        margins.add(params.bottomMargin);
        return margins;
    }

    /**
     * Set backgrounds are applied in drawable, color, resource order, so the later one wins: with
     * both a color and a resource set, the resource shows.
     */
    public final void applySelectedStyle(TextView textView) {
        textView.setTextColor(selectedTextColor);
        if (null != selectedTextBackgroundDrawable) {
            textView.setBackground(selectedTextBackgroundDrawable);
        }
        if (0 != selectedTextBackgroundColor) {
            textView.setBackgroundColor(selectedTextBackgroundColor);
        }
        if (0 != selectedTextBackgroundResources) {
            textView.setBackgroundResource(selectedTextBackgroundResources);
        }
    }

    @Override
    public final void computeScroll() {
        // While the Scroller runs, each frame moves the scroll position and invalidates to
        // schedule the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else if (scrolling) {
            // Told once, when the scroll to a newly selected tab ends.
            scrolling = false;
            if (onSelectedChangedListener != null) {
                onSelectedChangedListener.onTabSelected(currentIndex, tabs[currentIndex]);
            }
        }
        super.computeScroll();
    }

    /**
     * Selection happens only for a direct child at a different index while no scroll is running;
     * the old tab loses its color and background before the new one is styled.
     */
    public final void selectTab(View child) {
        for (int i = 0; i < getChildCount(); i++) {
            if (child == getChildAt(i)) {
                if (i == currentIndex) {
                    return;
                } else if (i < currentIndex) {
                    if (scrolling) {
                        return;
                    }
                    scrolling = true;
                    // Distance between the two tab centers: current left 170 width 80 and child
                    // left 100 width 60 give 70 + 10 = 80, so the scroll moves by -80.
                    int delta = getChildAt(currentIndex).getLeft() - child.getLeft() +
                            (getChildAt(currentIndex).getMeasuredWidth() - child.getMeasuredWidth()) / 2;
                    scroller.startScroll(getScrollX(), 0, -delta, 0, duration);
                    TextView currentTextView = (TextView) getChildAt(currentIndex);
                    if (currentTextView != null) {
                        currentTextView.setTextColor(normalTextColor);
                        currentTextView.setBackground(null);
                    }
                    TextView selectedTextView = (TextView) getChildAt(i);
                    if (selectedTextView != null) {
                        applySelectedStyle(selectedTextView);
                    }
                    // currentIndex changes now, before the animation ends, while the listener
                    // hears of it only in computeScroll.
                    setCurrentIndex(i);
                    invalidate();
                } else if (i > currentIndex) {
                    if (scrolling) {
                        return;
                    }
                    scrolling = true;
                    // Distance between the two tab centers: child left 170 width 80 and current
                    // left 100 width 60 give 70 + 10 = 80, bringing the new tab to where the old
                    // one sat.
                    int delta = child.getLeft() - getChildAt(currentIndex).getLeft() +
                            (child.getMeasuredWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2;
                    scroller.startScroll(getScrollX(), 0, delta, 0, duration);
                    TextView currentTextView = (TextView) getChildAt(currentIndex);
                    if (currentTextView != null) {
                        currentTextView.setTextColor(normalTextColor);
                        currentTextView.setBackground(null);
                    }
                    TextView selectedTextView = (TextView) getChildAt(i);
                    if (selectedTextView != null) {
                        applySelectedStyle(selectedTextView);
                    }
                    setCurrentIndex(i);
                    invalidate();
                }
            }
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records the down point here too, since a touch that starts on a clickable tab may never
        // reach onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            float currentX = ev.getX();
            // A horizontal move over 50 px is handed straight to onTouchEvent so a swipe across
            // the tabs still changes tab; super's result is returned, so the event still goes on
            // to the child.
            if (Math.abs(downX - currentX) > 50) {
                onTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the first layout pass positions the children; later passes keep those positions and
        // leave movement to the Scroller.
        if (laidOut > 0) {
            return;
        }
        laidOut++;
        int count = getChildCount();
        int selectedTextLeft = 0;
        // Sums the widths and side margins of the tabs before the current one.
        for (int i = 0; i < currentIndex; i++) {
            View child = getChildAt(i);
            selectedTextLeft += child.getMeasuredWidth() + getMargins(child).get(0) + getMargins(child).get(2);
        }
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            child.setOnClickListener(new ActivityClickListener(this, 19));
            int left;
            if (i != 0) {
                left = getChildAt(i - 1).getRight() + getMargins(getChildAt(i - 1)).get(2) + getMargins(child).get(0);
            } else {
                // The first tab starts where the current tab ends up centered: width 1080, one 100
                // px tab with 7 px margins before it, and a 120 px current tab give (1080 - 120) /
                // 2 - 114 = 366, and the current tab then spans 480 to 600, centered on 540.
                left = (getWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2 - selectedTextLeft;
            }
            // Children are centered vertically within the view's height.
            int top = (getHeight() - child.getMeasuredHeight()) / 2;
            int right = left + child.getMeasuredWidth();
            int bottom = (getHeight() + child.getMeasuredHeight()) / 2;
            child.layout(left, top, right, bottom);
        }
        applySelectedStyle((TextView) getChildAt(currentIndex));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // No tabs gives a 0 x 0 view; for an AT_MOST (wrap_content) axis the size is the sum of
        // child widths or the tallest child, margins not counted, and other modes use the spec
        // size.
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            int childrenTotalWidth = 0;
            int childrenMaxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                childrenTotalWidth += childView.getMeasuredWidth();
                childrenMaxHeight = Math.max(childrenMaxHeight, childView.getMeasuredHeight());
            }
            setMeasuredDimension(childrenTotalWidth, childrenMaxHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            int childrenTotalWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                childrenTotalWidth += childView.getMeasuredWidth();
            }
            setMeasuredDimension(childrenTotalWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            int childrenMaxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                childrenMaxHeight = Math.max(childrenMaxHeight, childView.getMeasuredHeight());
            }
            setMeasuredDimension(widthSize, childrenMaxHeight);
        } else {
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            float currentX = ev.getX();
            // A right swipe over 50 px moves to the previous tab and a left swipe to the next,
            // never past either end.
            if (currentX - downX > 50) {
                if (currentIndex > 0) {
                    selectTab(getChildAt(currentIndex - 1));
                }
            }
            if (downX - currentX > 50) {
                if (currentIndex < getChildCount() - 1) {
                    selectTab(getChildAt(currentIndex + 1));
                }
            }
        }
        // Returning true keeps the gesture's later events, including ACTION_UP, coming to this
        // view.
        return true;
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setOnSelectedChangedListener(TabSelectedListener onSelectedChangedListener) {
        // A null listener is ignored, so an existing listener cannot be cleared this way.
        if (onSelectedChangedListener != null) {
            this.onSelectedChangedListener = onSelectedChangedListener;
        }
    }

    public void setSelectedTextBackgroundColor(int selectedTextBackgroundColor) {
        this.selectedTextBackgroundColor = selectedTextBackgroundColor;
    }

    public void setSelectedTextBackgroundDrawable(Drawable selectedTextBackgroundDrawable) {
        this.selectedTextBackgroundDrawable = selectedTextBackgroundDrawable;
    }

    public void setSelectedTextBackgroundResources(int selectedTextBackgroundResources) {
        this.selectedTextBackgroundResources = selectedTextBackgroundResources;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Replaces all children with one TextView per Tab in order, with 14 sp text, 5 dp by 2 dp
     * padding and 2.5 dp side margins; currentIndex and laidOut are left as they are.
     */
    public void setTabs(Tab... tabs) {
        this.tabs = tabs;
        if (this.getChildCount() > 0) {
            removeAllViews();
        }
        for (Tab tab : tabs) {
            TextView tvTab = new TextView(getContext());
            tvTab.setText(tab.getTitle());
            tvTab.setTextSize(14f);
            tvTab.setTextColor(normalTextColor);
            tvTab.setPadding(dp2px(getContext(), 5), dp2px(getContext(), 2), dp2px(getContext(), 5), dp2px(getContext(), 2));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = dp2px(getContext(), 2.5f);
            params.leftMargin = dp2px(getContext(), 2.5f);
            tvTab.setLayoutParams(params);
            addView(tvTab);
        }
    }
}
