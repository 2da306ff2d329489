/*
 * Hosts two tab fragments in one container and switches by hiding every fragment, then showing or
 * adding the chosen one. The selected tab survives recreation through the saved state. Without
 * stored user info it logs in as a visitor, saves the token and then fetches and stores the user
 * info, and one EventBus code repeats that fetch. Requests sit in one CompositeDisposable that is
 * cleared on destroy.
 */
package com.jalvivan.app;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.module_home.fragment.FindPageFragment;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A shared error handler for every request, which shows the exception message as a short
     * toast.
     */
    private final Consumer<Throwable> onError = e -> ToastUtils.showShort(e.getMessage());
    private TextView tabHome, tabFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabHome = findViewById(R.id.tv_tab_home);
        tabFind = findViewById(R.id.tv_tab_find);
        tabHome.setOnClickListener(v -> showTab(0));
        tabFind.setOnClickListener(v -> showTab(1));
        // On recreation the saved index is used; getInt returns 0 if the key is absent.
        showTab(savedInstanceState == null ? 0 : savedInstanceState.getInt("tab"));
        EventBus.getDefault().register(this);
        if (UserInfoUtils.getInstance().getUserInfo() == null) visitorLogin();
    }

    private void showTab(int tab) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding every attached fragment first leaves only the chosen tab visible.
        for (Fragment f : fm.getFragments()) ft.hide(f);
        String tag = "tab" + tab;
        Fragment f = fm.findFragmentByTag(tag);
        // Fragments are found by the tag "tab0" or "tab1", so a fragment restored after recreation
        // is shown again rather than added twice. For example, picking tab 1 for the first time
        // adds a new FindPageFragment.
        if (f == null) ft.add(R.id.fl_content, tab == 0 ? new HomePageFragment() : new FindPageFragment(), tag);
        else ft.show(f);
        ft.commit();
        tabHome.setSelected(tab == 0);
        tabFind.setSelected(tab == 1);
        tabHome.setTextColor(tab == 0 ? Color.BLACK : Color.GRAY);
        tabFind.setTextColor(tab == 1 ? Color.BLACK : Color.GRAY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The index is read back from tabFind's selected state, which showTab keeps in step.
        outState.putInt("tab", tabFind.isSelected() ? 1 : 0);
    }

    private UserRepository repository() {
        return RepositoryManager.getInstance().getUserRepository();
    }

    private void visitorLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("type", "2");
        // Both fields carry the per-install id that App stores at startup.
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        disposables.add(repository().login(map).subscribe(token -> {
            // The token is stored before loadUserInfo runs, so the info request starts only after
            // login succeeds.
            UserInfoUtils.getInstance().setToken(token);
            loadUserInfo();
        }, onError));
    }

    private void loadUserInfo() {
        disposables.add(repository().getUserInfo().subscribe(user -> {
            UserInfoUtils.getInstance().setUserInfo(user);
            UserInfoUtils.getInstance().saveUserInfoToLocal(user);
        }, onError));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventEntity event) {
        // Any other event code is ignored.
        if (event.getCode() == 1008) loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Unregistering and clearing the disposables stop event delivery and pending request
        // callbacks once the activity is gone.
        EventBus.getDefault().unregister(this);
        disposables.clear();
        super.onDestroy();
    }
}
