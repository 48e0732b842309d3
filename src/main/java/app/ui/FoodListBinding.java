/*
 * Gives typed access to the views of the food list layout, checked when bound. inflate always
 * loads the layout detached, adds it to the parent only when asked, then hands the root to bind.
 * bind looks up each required view by id in a fixed order and wraps the included search layout in
 * its own binding. The first view it cannot find stops the lookup and raises an exception that
 * names that view's resource id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class FoodListBinding
{
    public final LinearLayout rootView;

    public final CheckBox checkBox;

    public final CardView cardView;

    public final FloatingActionButton search;

    public final FrameLayout searchHeader;

    public final RecyclerView list;

    public final MaterialSpinner searchField;

    public final SearchView searchView;

    public final IncludedLayoutBinding searchLayout;

    public FoodListBinding(LinearLayout rootView, CheckBox checkBox, CardView foodListCard,
            FloatingActionButton search, FrameLayout searchHeader, RecyclerView list,
            MaterialSpinner searchField, SearchView searchView, IncludedLayoutBinding searchLayout)
    {
        super();
        this.rootView = rootView;
        this.checkBox = checkBox;
        // The card is passed in as foodListCard, the view found under R.id.food_list_card.
        this.cardView = foodListCard;
        this.search = search;
        this.searchHeader = searchHeader;
        this.list = list;
        this.searchField = searchField;
        this.searchView = searchView;
        this.searchLayout = searchLayout;
    }

    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static FoodListBinding bind(View rootView)
    {
        // Holds the id being looked up at each step, so after a failed lookup it still names the
        // first missing view.
        int id;
        // Any failed null check falls out of the nested ifs to the break and then the throw below;
        // only full success returns from inside.
        missingId:
        {
            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null)
            {
                id = R.id.food_list_card;
                CardView foodListCard = rootView.findViewById(id);
                if (foodListCard != null)
                {
                    id = R.id.search;
                    FloatingActionButton search = rootView.findViewById(id);
                    if (search != null)
                    {
                        id = R.id.search_header;
                        FrameLayout searchHeader = rootView.findViewById(id);
                        if (searchHeader != null)
                        {
                            id = R.id.list;
                            RecyclerView list = rootView.findViewById(id);
                            if (list != null)
                            {
                                id = R.id.searchField;
                                MaterialSpinner searchField = rootView.findViewById(id);
                                if (searchField != null)
                                {
                                    id = R.id.searchView;
                                    SearchView searchView = rootView.findViewById(id);
                                    if (searchView != null)
                                    {
                                        id = R.id.search_layout;
                                        // The included search layout is fetched as a plain View
                                        // because IncludedLayoutBinding binds its own children.
                                        View searchLayout = rootView.findViewById(id);
                                        if (searchLayout != null)
                                        {
                                            IncludedLayoutBinding includedLayoutBinding =
                                                    IncludedLayoutBinding.bind(searchLayout);
                                            // The cast assumes the layout's root is a
                                            // LinearLayout; any other root type raises
                                            // ClassCastException here.
                                            return new FoodListBinding((LinearLayout) rootView, checkBox, foodListCard,
                                                    search, searchHeader, list, searchField, searchView,
                                                    includedLayoutBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric id into its resource name, so the message reads as a layout id rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(missingId));
    }

    public static FoodListBinding inflate(LayoutInflater inflater)
    {
        // With a null parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static FoodListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent)
    {
        // Inflating with attach false makes inflate return the layout root rather than the parent;
        // the addView below does the attaching, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.food_list, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return FoodListBinding.bind(root);
    }
}
