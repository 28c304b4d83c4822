/*
 * Shows an about page: it loads a URL from string resources into an embedded WebView, shows the
 * app version, and passes back-navigation and version-row clicks to optional callbacks held by
 * AboutUsUIViewModel. Every view helper reads the binding field, so onCreateView must run first.
 * onViewCreated then sets up, in order, safe-area handling, the WebView, the version text, the
 * click handlers and a view-model observer. Both ViewModels are obtained lazily. The WebView
 * pauses and resumes with the fragment and is torn down before the view is destroyed.
 */
package com.valrera.petpal.ui_feature.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.display.AppDisplayScalePolicy;
import com.valrera.petpal.os.fast.DeviceInfoFastFunc;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentAboutUsBinding;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AboutUsCollectorCoroutine;
import unnamed.AboutUsFragmentOwner;
import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 关于我们页面
 * 显示关于我们的HTML页面，带有返回按钮的导航栏
 */
@AndroidEntryPoint
public final class AboutUsFragment extends Hilt_AboutUsFragment {

    /**
     * Set in onCreateView. Every read checks for null and throws through
     * Intrinsics.throwUninitializedPropertyAccessException, so any access before onCreateView fails. It is not
     * cleared in onDestroyView, so afterwards it still points at the old views.
     */
    public FragmentAboutUsBinding binding;
    /**
     * Creates AboutUsUIViewModel on the first getValue, not when the fragment is constructed.
     * ViewModelLazy takes the store, factory and extras from the suppliers with indices 0, 2 and
     * 1, in that argument order, so swapping an index changes where the instance is kept or how it
     * is built.
     */
    private final Lazy aboutUsUIViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AboutUsUIViewModel.class), new AboutUsFragmentOwner(this, 0), new AboutUsFragmentOwner(this, 2), new AboutUsFragmentOwner(this, 1));
    /**
     * Same lazy pattern for SystemStateViewModel, with suppliers 3, 5 and 4 giving the store,
     * factory and extras.
     */
    private final Lazy systemStateViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemStateViewModel.class), new AboutUsFragmentOwner(this, 3), new AboutUsFragmentOwner(this, 5), new AboutUsFragmentOwner(this, 4));

    public AboutUsFragment() {
    }

    /**
     * Public static bridge to the private back-click handler, so code outside the class can reach
     * the same path. It does nothing unless a back callback is set.
     */
    public static void dispatchBackClick(AboutUsFragment fragment, View view) {
        setupClickListeners$lambda$1(fragment, view);
    }

    /**
     * Public static bridge to the private version-row handler, with the same no-callback rule.
     */
    public static void dispatchAppVersionClick(AboutUsFragment fragment, View view) {
        setupClickListeners$lambda$2(fragment, view);
    }

    /**
     * Each call returns the instance the lazy delegate resolved on first access.
     */
    public final AboutUsUIViewModel getAboutUsUIViewModel() {
        return (AboutUsUIViewModel) this.aboutUsUIViewModel$delegate.getValue();
    }

    public final SystemStateViewModel getSystemStateViewModel() {
        return (SystemStateViewModel) this.systemStateViewModel$delegate.getValue();
    }

    /**
     * Launches collector variant 1 in a scope obtained from the view lifecycle owner rather than
     * from the fragment itself.
     */
    private final void observeViewModel() {
        BuildersKt.launch(AppUtils.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AboutUsCollectorCoroutine(this, null, 1));
    }

    /**
     * Reads the version string and shows it with a "v." prefix; for example, 1.4.0 becomes
     * v.1.4.0.
     */
    private final void setupAppVersion() {
        String appVersion = DeviceInfoFastFunc.INSTANCE.obtainAppVersion(requireContext());
        // An empty result and the literal text null both count as having no version, and a fixed
        // placeholder is shown after "v." instead.
        if (appVersion.length() <= 0 || Intrinsics.areEqual(appVersion, "null")) {
            // Every binding read in this class repeats this check, which throws before any view is
            // touched if onCreateView has not yet run.
            FragmentAboutUsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvAppVersion.setText("v.\u672a\u77e5");
        } else {
            FragmentAboutUsBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.tvAppVersion.setText("v." + appVersion);
        }
    }

    /**
     * Wires the toolbar navigation and the version row to the two handlers below. It must run
     * after onCreateView has set the binding.
     */
    private final void setupClickListeners() {
        FragmentAboutUsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.llNav.setNavigationOnClickListener(v -> setupClickListeners$lambda$1(this, v));
        FragmentAboutUsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.llAppVersion.setOnClickListener(v -> setupClickListeners$lambda$2(this, v));
    }

    /**
     * Back click: the callback is looked up when the click happens, not when the listener is
     * wired, so a callback set or replaced later is still used. With no callback the click is
     * ignored.
     */
    private static final void setupClickListeners$lambda$1(AboutUsFragment aboutUsFragment, View view) {
        Function0 onBackListener = aboutUsFragment.getAboutUsUIViewModel().getOnBackListener();
        if (onBackListener != null) {
            onBackListener.invoke();
        }
    }

    /**
     * Version-row click, following the same lookup-at-click rule as the back handler.
     */
    private static final void setupClickListeners$lambda$2(AboutUsFragment aboutUsFragment, View view) {
        Function0 onAppVersionClickListener = aboutUsFragment.getAboutUsUIViewModel().getOnAppVersionClickListener();
        if (onAppVersionClickListener != null) {
            onAppVersionClickListener.invoke();
        }
    }

    /**
     * Launches collector variant 2 on the view lifecycle owner's scope. onViewCreated calls this
     * first, before the WebView and text are set up.
     */
    private final void setupSafeArea() {
        BuildersKt.launch(AppUtils.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AboutUsCollectorCoroutine(this, null, 2));
    }

    /**
     * Applies all settings before loadUrl, so the first page load already uses them.
     */
    private final void setupWebView() {
        FragmentAboutUsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = binding.webView;
        // The display-scale policy runs before the explicit settings below, so any setting it also
        // changes is overwritten by those lines.
        AppDisplayScalePolicy.configureWebView(webView);
        webView.setBackgroundColor(this.requireContext().getColor(R.color.color026_semantic_transparent));
        FragmentAboutUsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebSettings settings = binding2.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // -1 is WebSettings.LOAD_DEFAULT, so normal HTTP cache rules decide whether cached content
        // is used.
        settings.setCacheMode(-1);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls, while their on-screen buttons are
        // hidden.
        settings.setDisplayZoomControls(false);
        // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so an HTTPS page may load HTTP resources.
        settings.setMixedContentMode(0);
        settings.setSupportMultipleWindows(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.OFF);
        FragmentAboutUsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding3.webView.setWebViewClient(new android.webkit.WebViewClient());
        FragmentAboutUsBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.webView.loadUrl(this.getString(R.string.web_about_us_url));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        this.binding = FragmentAboutUsBinding.inflate(inflater, container, false);
        FragmentAboutUsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout = binding.getRoot();
        return linearLayout;
    }

    @Override
    public void onDestroyView() {
        FragmentAboutUsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = binding.webView;
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl("about:blank");
        webView.onPause();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentAboutUsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentAboutUsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.webView.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupSafeArea();
        this.setupWebView();
        this.setupAppVersion();
        this.setupClickListeners();
        this.observeViewModel();
    }
}
