/*
 * Entry screen that walks through three onboarding pages and asks for missing runtime permissions.
 * From the last page it requests the device configuration through WelcomeViewModel. The pager, the
 * dot indicators and the action button stay in step through onPageSelected, which redraws the dots
 * and the button label. The view model answers through two LiveData streams: a configuration leads
 * to the main screen, while an empty one or an error leads to token setup, and either way this
 * screen finishes. A "message" extra marks a blocked device and shows a dialog on top.
 */
package br.com.elbeto.pos.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.adapter.OnBoardingAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.model.OnBoardingItem;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.util.OkDialogUtils;
import br.com.elbeto.pos.viewModel.WelcomeViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH;
import static android.Manifest.permission.BLUETOOTH_ADMIN;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.apache.commons.lang3.ObjectUtils.isNotEmpty;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Checked in requestPermission; all entries not yet granted are requested together.
     */
    private static final String[] PERMISSIONS = new String[] {
            ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION, BLUETOOTH, BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
    };

    private ElbetoApplication application;
    private WelcomeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        application = (ElbetoApplication) getApplication();
        viewModel = new ViewModelProvider(this).get(WelcomeViewModel.class);

        LinearLayout welcomeIndicators = findViewById(R.id.welcome_indicators);
        ViewPager2 onBoardingViewPager = findViewById(R.id.welcome_tutorial);

        Button actionButton = findViewById(R.id.onboard_action_button);
        Button jumpButton = findViewById(R.id.jump_btn);

        ((TextView) findViewById(R.id.welcome_device_serial)).setText(application.getSerial());

        OnBoardingAdapter onBoardingAdapter = buildOnBoard();
        onBoardingViewPager.setAdapter(onBoardingAdapter);
        // The dots must exist before setCurrentOnBoardingIndicators runs, since it styles the
        // children of welcomeIndicators. Page 0 is styled here directly so the screen is right
        // before any page change.
        setOnBoardingIndicator(onBoardingAdapter, welcomeIndicators);
        setCurrentOnBoardingIndicators(onBoardingAdapter, welcomeIndicators, actionButton, 0);

        String message = getIntent().getStringExtra("message");

        setupObservers();

        // Any non-null "message" extra shows the blocked-device dialog; the text of the extra is
        // not used.
        if(message != null) {
            OkDialogUtils.openOkDialog(this, "Dispositivo bloqueado", "O dispositivo foi bloqueado, entre em contato com o suporte.", true);
        }

        onBoardingViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setCurrentOnBoardingIndicators(onBoardingAdapter, welcomeIndicators, actionButton, position);
                // The skip button is visible on every page but the last. Example with three pages:
                // positions 0 and 1 give 1 and 2, which are less than 3, so it is visible;
                // position 2 gives 3, so it is hidden.
                if((onBoardingViewPager.getCurrentItem() + 1) < onBoardingAdapter.getItemCount()) {
                    GeneralUtils.setViewVisible(jumpButton);
                } else {
                    GeneralUtils.setViewInvisible(jumpButton);
                }
            }
        });

        actionButton.setOnClickListener(v -> {
            // On the last page the button stops paging and asks the view model for the
            // configuration. The answer arrives in the observers set up in setupObservers.
            if((onBoardingViewPager.getCurrentItem() + 1 < onBoardingAdapter.getItemCount())) {
                onBoardingViewPager.setCurrentItem(onBoardingViewPager.getCurrentItem() + 1);
            } else {
                viewModel.getDeviceConfiguration(application);
            }
        });

        // ViewPager2 clamps the index to the last page, so passing the item count jumps to the
        // final page.
        jumpButton.setOnClickListener(v -> onBoardingViewPager.setCurrentItem(onBoardingAdapter.getItemCount()));

        requestPermission();
    }

    private void setupObservers() {
        // A non-empty configuration opens the main screen, and a null or empty one opens token
        // setup. Either way this screen finishes, so going back does not return here.
        viewModel.getDeviceConfigurationLiveData().observe(this, (deviceConfiguration) -> {
            if(isNotEmpty(deviceConfiguration)) {
                GeneralUtils.startMainActivity(this);
            } else {
                GeneralUtils.startTokenSetupActivity(this);
            }
            finish();
        });

        // Errors are shown as a long toast and also fall back to token setup.
        viewModel.getErrorLiveData().observe(this, (message) -> {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            GeneralUtils.startTokenSetupActivity(this);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * Collects the permissions not granted yet and asks for them in one request. When all are
     * granted, no request is made.
     */
    private void requestPermission() {
        List<String> permissions = new ArrayList<>();

        for (String permission : PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }

        boolean missingPermissions = CollectionUtils.isNotEmpty(permissions);
        if (!missingPermissions) {
            return;
        }

        ActivityCompat.requestPermissions(this, permissions.toArray(new String[]{}), 102);
    }

    /**
     * Adds one inactive dot per page. All dots share one LayoutParams with 8-pixel side margins.
     */
    private void setOnBoardingIndicator(OnBoardingAdapter onboardingAdapter, LinearLayout welcomeIndicators) {
        int indicatorSize = onboardingAdapter.getItemCount();
        ImageView[] indicators = new ImageView[indicatorSize];

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(8, 0, 8, 0);

        for(int i = 0; i < indicatorSize; i++) {
            indicators[i] = new ImageView(getApplicationContext());
            indicators[i].setImageDrawable(ContextCompat.getDrawable(
                    getApplicationContext(),
                    R.drawable.onboarding_indicator_inactive_two
            ));
            indicators[i].setLayoutParams(layoutParams);
            welcomeIndicators.addView(indicators[i]);
        }
    }

    /**
     * Walks the dots by child index, so welcomeIndicators must hold only the dots from
     * setOnBoardingIndicator, in page order. The dot matching currentPage gets the active drawable
     * and the others the inactive one. On the last page the button reads "Começar"; on other pages
     * it reads "Próximo".
     */
    private void setCurrentOnBoardingIndicators(OnBoardingAdapter onboardingAdapter, LinearLayout welcomeIndicators, Button actionButton, int currentPage) {
        int childCount = welcomeIndicators.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) welcomeIndicators.getChildAt(i);
            if(i == currentPage) {
                imageView.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(),
                        R.drawable.onboarding_indicator_active_two
                ));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(),
                        R.drawable.onboarding_indicator_inactive_two
                ));
            }
        }
        if(currentPage == onboardingAdapter.getItemCount() - 1) {
            actionButton.setText("Começar");
        } else {
            actionButton.setText("Próximo");
        }
    }

    /**
     * Three fixed pages, shown in the order they are added. Their count drives the dots, the
     * button label and the skip button.
     */
    private OnBoardingAdapter buildOnBoard() {
        List<OnBoardingItem> onBoardingItems = new ArrayList<>();

        OnBoardingItem onBoardingItemOne = new OnBoardingItem();
        onBoardingItemOne.setTitle("SEJA BEM-VINDO(A) À");
        onBoardingItemOne.setDescription("The best user experience.");
        onBoardingItemOne.setImage(R.drawable.welcome_1);

        OnBoardingItem onBoardingItemTwo = new OnBoardingItem();
        onBoardingItemTwo.setTitle("RAPIDEZ E PRATICIDADE");
        onBoardingItemTwo.setDescription("Adicione os produtos do cliente no carrinho ao tocá-los ou aperte e segure para removê-los.");
        onBoardingItemTwo.setImage(R.drawable.welcome_2);

        OnBoardingItem onBoardingItemThree = new OnBoardingItem();
        onBoardingItemThree.setTitle("EFICIÊNCIA É A CHAVE");
        onBoardingItemThree.setDescription("Formas de pagamento facilitadas diretamente na sua tela");
        onBoardingItemThree.setImage(R.drawable.welcome_3);

        onBoardingItems.add(onBoardingItemOne);
        onBoardingItems.add(onBoardingItemTwo);
        onBoardingItems.add(onBoardingItemThree);

        return new OnBoardingAdapter(onBoardingItems);
    }
}
