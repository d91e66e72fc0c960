package com.example.mhua360.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Layout to wrap a scrollable component inside a ViewPager2. Provided as a solution to the problem
 * where pages of ViewPager2 have nested scrollable elements that scroll in the same direction as
 * ViewPager2. The scrollable element needs to be the immediate and only child of this host layout.
 *
 * This solution has limitations when using multiple levels of nested scrollable elements
 * (e.g. a horizontal RecyclerView in a vertical RecyclerView in a horizontal ViewPager2).
 */
public class NestedScrollableHost extends FrameLayout {

  /**
   * 是否同向
   */
  public final boolean isSameDirection = true;
  public int touchSlop;
  public float initialX;
  public float initialY;

  public NestedScrollableHost(@NonNull Context context) {
    super(context,null);
    // Drags shorter than the scaled slop are not yet treated as scrolls.
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    initialX = 0f;
    initialY = 0f;
  }

  public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @SuppressLint("NewApi")
  public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = 0;
    initialX = 0f;
    initialY = 0f;
    // Drags shorter than the scaled slop are not yet treated as scrolls.
    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  /**
   * 向上查找最近的 ViewPager2 父容器，找不到时返回 null。
   */
  public final ViewPager2 getParentViewPager() {
    ViewParent v = getParent();
    View next;
      // A parent that is not a View, such as the view root, ends the search with null.
      if (!(v instanceof View)) v = null;
    for (;;) {
      next = (View) v;
      if (next == null || next instanceof ViewPager2) break;
      v = next.getParent();
        if (!(v instanceof View)) v = null;
    }

    return (ViewPager2) (next instanceof ViewPager2 ? next : null);
  }

  /**
   * @param orientation 外部部所在方向
   * @param d           +1给表示大于+1为向内部部滚动，-1指的是小于-1向外部滚动
   * @return 返回true表示可以滚动，返回false表示不可以滚动
   */
  public final boolean canChildScroll(int orientation, Float d) {
    View view = this.getChildView();
    if (view != null) {
      // Negated so that a positive finger delta asks about scrolling back. For example, d = +1
      // checks direction -1.
      int direction = -(int)Math.signum(d);
      switch (orientation) {
        // Values match ViewPager2's horizontal (0) and vertical (1) orientations. Any other value
        // returns false.
        case ViewPager2.ORIENTATION_HORIZONTAL:
          return view.canScrollHorizontally(direction);
        case ViewPager2.ORIENTATION_VERTICAL:
          return view.canScrollVertically(direction);
      }
    }

    return false;
  }

  public View getChildView() {
    // Only the first child is checked, since the host expects a single child.
    return this.getChildCount() > 0 ? this.getChildAt(0) : null;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent e) {
    ViewPager2 parentViewPager = this.getParentViewPager();
    if (parentViewPager != null) {
      boolean isHorizontal = false;
      int orientation = parentViewPager.getOrientation();
      /** 计算一下子组件是否可以滚动 */
      int direction = isSameDirection ? orientation : (orientation == ViewPager2.ORIENTATION_HORIZONTAL) ^ true
          ? ViewPager2.ORIENTATION_HORIZONTAL : ViewPager2.ORIENTATION_VERTICAL;
      // If the child cannot scroll either way, the parent's interception is left untouched.
      boolean childCanScroll = canChildScroll(direction, -1f) || canChildScroll(direction, +1f);
      ///先问问子部件是否需要消费用户事件。如果不需要我们就可以拦截 如果需要我们就不必拦截了
      if (childCanScroll) {
        switch (e.getAction()) {
          case MotionEvent.ACTION_DOWN:
            initialX = e.getX();
            initialY = e.getY();
            // Blocks the pager until the drag direction is known, so the child sees the gesture
            // first.
            getParent().requestDisallowInterceptTouchEvent(true);
            break;
          case MotionEvent.ACTION_MOVE:
            float x = e.getX() - initialX;
            float y = e.getY() - initialY;
            isHorizontal = (orientation == ViewPager2.ORIENTATION_HORIZONTAL);///<使用一个变量保存是否水平滑动
            // The pager-axis delta is halved to favour the cross axis. For example, with a
            // horizontal pager, x = 20 and y = 15 give dx = 10 and dy = 15.
            float dx = Math.abs(x) * (isHorizontal ? 0.5f : 1.0f);
            float dy = Math.abs(y) * (isHorizontal ? 1.0f : 0.5f);
            ///当滑动的距离超过那个阈值的时候，父类就可以消费事件否则就让子类也可以消费一次事件。
            if (dx > touchSlop || dy > touchSlop) {
              ///判断是否垂直
              if (isHorizontal == (dy > dx)) {
                // The gesture runs across the pager's axis, so the parent may intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
              } else {
                // Along the pager's axis, the child keeps the drag only while it can still scroll
                // that way. At its edge, the pager takes over.
                if (canChildScroll(orientation, isHorizontal ? x : y)) {
                  getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                  getParent().requestDisallowInterceptTouchEvent(false);
                }
              }
            }
            break;
          default:
            break;
        }
      }
    }
    // The host never intercepts for itself; it only toggles the parent's permission.
    return super.onInterceptTouchEvent(e);
  }
}
