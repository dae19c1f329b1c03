/*
 * Binds the drawer menu layout, whose root is a DrawerLayout, to typed fields. These cover its
 * version label, configuration row and button, refresh button, item list, navigation view and two
 * included layouts. Both inflate overloads end in bind, which searches for each child by id in
 * field order and builds the object only when all are present. The included app bar and header
 * views are each wrapped by their own binding class's bind, so a failure inside them comes from
 * that nested call rather than from this method's missing-id path.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.google.android.material.navigation.NavigationView;

public final class DrawerMenuBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Binding over the included app bar, built from the view with id app_bar.
     */
    @NonNull
    public final LayoutContentBinding appBar;

    /**
     * Same object as the private root, exposed separately as a field.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView drawerVersionApp;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout navConfigurations;

    @NonNull
    public final ImageButton navConfigurationsButton;

    /**
     * Binding over the included header, built by HeaderDrawerMenuBinding.bind, which throws on its
     * own missing views.
     */
    @NonNull
    public final HeaderDrawerMenuBinding navHeader;

    @NonNull
    public final RecyclerView navListItems;

    @NonNull
    public final ImageButton navRefreshButton;

    @NonNull
    public final NavigationView navView;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private DrawerMenuBinding(@NonNull DrawerLayout rootView, @NonNull LayoutContentBinding appBar,
            @NonNull DrawerLayout drawerLayout, @NonNull TextView drawerVersionApp,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout navConfigurations,
            @NonNull ImageButton navConfigurationsButton, @NonNull HeaderDrawerMenuBinding navHeader,
            @NonNull RecyclerView navListItems, @NonNull ImageButton navRefreshButton,
            @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.drawerVersionApp = drawerVersionApp;
        this.linearLayout2 = linearLayout2;
        this.navConfigurations = navConfigurations;
        this.navConfigurationsButton = navConfigurationsButton;
        this.navHeader = navHeader;
        this.navListItems = navListItems;
        this.navRefreshButton = navRefreshButton;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent, when given, only shapes layout params. Attaching happens in the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.drawer_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerMenuBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set.
        int id;
        // Every lookup records its id before searching, so breaking out leaves id on the first
        // missing view and skips the return.
        missingId: {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // A found app_bar view is wrapped at once; any missing view inside it is reported by
            // that nested bind, not by the code after this block.
            LayoutContentBinding binding_appBar = LayoutContentBinding.bind(appBar);

            // The drawer layout is the root itself, so it is taken by a cast with no lookup and no
            // null check. A root of another type fails here with a ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.drawer_version_app;
            TextView drawerVersionApp = ViewBindings.findChildViewById(rootView, id);
            if (drawerVersionApp == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.nav_configurations;
            LinearLayout navConfigurations = ViewBindings.findChildViewById(rootView, id);
            if (navConfigurations == null) {
                break missingId;
            }

            id = R.id.nav_configurations_button;
            ImageButton navConfigurationsButton = ViewBindings.findChildViewById(rootView, id);
            if (navConfigurationsButton == null) {
                break missingId;
            }

            id = R.id.nav_header;
            View navHeader = ViewBindings.findChildViewById(rootView, id);
            if (navHeader == null) {
                break missingId;
            }
            // Example: if the header layout lacks drawer_paid, HeaderDrawerMenuBinding.bind throws
            // naming drawer_paid, and the lookups here from nav_list_items on never run.
            HeaderDrawerMenuBinding binding_navHeader = HeaderDrawerMenuBinding.bind(navHeader);

            id = R.id.nav_list_items;
            RecyclerView navListItems = ViewBindings.findChildViewById(rootView, id);
            if (navListItems == null) {
                break missingId;
            }

            id = R.id.nav_refresh_button;
            ImageButton navRefreshButton = ViewBindings.findChildViewById(rootView, id);
            if (navRefreshButton == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new DrawerMenuBinding((DrawerLayout) rootView, binding_appBar, drawerLayout, drawerVersionApp,
                    linearLayout2, navConfigurations, navConfigurationsButton, binding_navHeader, navListItems,
                    navRefreshButton, navView);
        }
        // Reached only through a break. The message carries the resource name of id, such as
        // package:id/nav_view when only the navigation view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
