package com.example.mhua360.weight;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ParcelableCompat;
import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Method;

/**
 * A ViewPager that pages vertically: touches are handed to ViewPager with x and y swapped, and the
 * page transformer moves each page along y instead of x.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(@NonNull Context context) {
        this(context, null);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Cancel the horizontal slide and slide by the same fraction of the height.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** Ends a finished scroll: the pager goes back to idle (ViewPager's own end-of-scroll step). */
    public static void settleScroll(VerticalViewPager pager) {
        invoke(pager, "setScrollState", new Class<?>[]{int.class}, SCROLL_STATE_IDLE);
    }

    /** Lays the pages out around the current item again (ViewPager's own populate). */
    public void populate() {
        invoke(this, "populate", new Class<?>[0]);
    }

    /** Runs a ViewPager method that ViewPager keeps to itself. */
    private static void invoke(ViewPager pager, String name, Class<?>[] types, Object... args) {
        try {
            Method method = ViewPager.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(pager, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Maps a vertical gesture onto the horizontal one ViewPager understands, and back. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0) return ev;
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = getCurrentItem();
        state.adapterState = getAdapter() != null ? getAdapter().saveState() : null;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        // ViewPager's own state, kept as the super state, restores the page and the adapter.
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
    }

    /**
     * The pager's state: the current page and the adapter's state around ViewPager's own.
     */
    public static class SavedState extends AbsSavedState {
        public int position;
        public Parcelable adapterState;
        public ClassLoader loader;

        public static final Parcelable.Creator<SavedState> CREATOR =
                ParcelableCompat.newCreator(new SavedStateCreator());

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /** Reads the super state only; SavedStateCreator reads the rest. */
        public SavedState(Parcel in) {
            super(in, SavedState.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
            out.writeParcelable(adapterState, flags);
        }
    }
}
