/*
 * Holds a list item view together with direct references to its three icons, three texts and
 * label, so callers do not repeat lookups. inflate() builds the view from the list_item layout and
 * can add it to a parent. It then hands the view to bind(), which finds each child by ID and fails
 * at once when any child is absent. The root view must be a FrameLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.draderel.nicetools.foodtracker.R;

/**
 * Java 版 ViewBinding
 */
public final class ListItemBinding {
    // 根布局（FrameLayout）
    public final FrameLayout rootLayout;

    // 绑定的视图控件
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView label;

    public ListItemBinding(
            FrameLayout rootLayout,
            ImageView firstIcon,
            ImageView secondIcon,
            ImageView thirdIcon,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView label) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.label = label;
    }

    // 返回根布局
    public FrameLayout getRootView() {
        return rootLayout;
    }

    // 静态方法：从已有的 View 中绑定
    public static ListItemBinding bind(View rootView) {
        // 查找所有绑定的视图（对应 XML 中的 id）
        ImageView firstIcon = rootView.findViewById(R.id.firstIcon);
        ImageView secondIcon = rootView.findViewById(R.id.secondIcon);
        ImageView thirdIcon = rootView.findViewById(R.id.thirdIcon);
        TextView firstText = rootView.findViewById(R.id.firstText);
        TextView secondText = rootView.findViewById(R.id.secondText);
        TextView thirdText = rootView.findViewById(R.id.thirdText);
        TextView label = rootView.findViewById(R.id.label);

        // 校验视图是否为空
        if (firstIcon == null || secondIcon == null || thirdIcon == null
                || firstText == null || secondText == null || thirdText == null
                || label == null) {
            // Reports only the first missing ID in field order; for example, if both secondIcon
            // and label are absent, the message names secondIcon.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(
                    firstIcon == null ? R.id.firstIcon :
                            secondIcon == null ? R.id.secondIcon :
                                    thirdIcon == null ? R.id.thirdIcon :
                                            firstText == null ? R.id.firstText :
                                                    secondText == null ? R.id.secondText :
                                                            thirdText == null ? R.id.thirdText :
                                                                    R.id.label
            ));
        }

        // The root itself is cast, so a root that is not a FrameLayout throws ClassCastException
        // even when every child view exists.
        return new ListItemBinding(
                (FrameLayout) rootView,
                firstIcon,
                secondIcon,
                thirdIcon,
                firstText,
                secondText,
                thirdText,
                label
        );
    }

    // 静态方法：从布局文件 inflate 并绑定（无父容器，不挂载）
    public static ListItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout attributes are not turned into layout params
        // until the view is added to a container.
        return inflate(inflater, null, false);
    }

    // 静态方法：从布局文件 inflate 并绑定（支持父容器）
    public static ListItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // R.layout.list_item 是布局文件的 ID（自动生成）
        View rootView = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
