/*
 * Shows one menu product and builds a CartProduct from it, starting at quantity 1 with a new id.
 * The cart product's total is recalculated as additionals are toggled or a scale reports a weight.
 * Additional changes arrive as AdditionalNotification events on the application's event bus,
 * registered in onStart and unregistered in onDestroy. For products measured in KG, a Prix3Fit
 * listener feeds each reading into the cart product and refreshes the weight and price on the main
 * thread. Tapping add posts a product-added notification with the cart product and closes the
 * screen.
 */
package br.com.elbeto.pos.activity;

import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.adapter.AdditionalAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityProductDetailsBinding;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.enumeration.MeasureUnitTypeEnum;
import br.com.elbeto.pos.enumeration.NotificationTypeEnum;
import br.com.elbeto.pos.integrations.Prix3Fit;
import br.com.elbeto.pos.listeners.MeasureMessageListener;
import br.com.elbeto.pos.notifications.AdditionalNotification;
import br.com.elbeto.pos.notifications.ProductNotification;
import br.com.elbeto.pos.util.FormatUtils;

import com.bumptech.glide.Glide;
import com.google.common.eventbus.Subscribe;

import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.bson.types.ObjectId;

public class ProductDetailsActivity extends BaseActivity {

    /**
     * Total price view, refreshed by both the scale listener and the additional event handler.
     */
    private TextView finalPrice;
    private ElbetoApplication application;
    /**
     * The single cart product edited here; the scale callback and the event handler both change it
     * and read its total.
     */
    private CartProduct cartProduct;
    private LinearLayout actionAdd;
    /**
     * Created only for KG products and stays null otherwise, which onDestroy checks before
     * stopping it.
     */
    private Prix3Fit prix3Fit;
    /**
     * Created on the first weight-change beep and released in onDestroy.
     */
    private ToneGenerator toneGenerator;

    @Override
    public void onStart() {
        super.onStart();
        if (ObjectUtils.isNotEmpty(this.application)) {
            // Registering lets the bus deliver AdditionalNotification events to
            // additionalNotification.
            this.application.getEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ObjectUtils.isNotEmpty(this.application)) {
            this.application.getEventBus().unregister(this);
        }
        if (ObjectUtils.isNotEmpty(this.prix3Fit)) {
            // The scale is stopped and the tone generator released so neither outlives the screen.
            this.prix3Fit.stop();
        }
        if (this.toneGenerator != null) {
            this.toneGenerator.release();
            this.toneGenerator = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(ActivityProductDetailsBinding.inflate(this.getLayoutInflater()).getRoot());

        this.application = (ElbetoApplication) this.getApplicationContext();
        // The intent must carry an AssocMenuProduct under "product"; its product and price seed
        // the cart product.
        final AssocMenuProduct assocMenuProduct = (AssocMenuProduct) this.getIntent().getExtras().get("product");

        this.cartProduct = new CartProduct(assocMenuProduct.getProduct(), assocMenuProduct.getProductPrice());
        this.cartProduct.setId(new ObjectId());
        this.cartProduct.setQuantity(1);
        // calculate runs after the quantity is set, so the total shown below already reflects one
        // unit.
        this.cartProduct.calculate();

        final ImageView productImage = this.findViewById(R.id.product_details_image);
        final TextView name = this.findViewById(R.id.product_details_name);
        final TextView description = this.findViewById(R.id.product_details_description);
        final TextView price = this.findViewById(R.id.product_details_price);
        final TextView weightAmount = this.findViewById(R.id.product_details_weight_amount);
        this.finalPrice = this.findViewById(R.id.product_details_final_price);

        final LinearLayout additionalLayout = this.findViewById(R.id.product_details_additional_layout_view);
        final LinearLayout weightLayout = this.findViewById(R.id.product_details_weight_layout_view);

        final RecyclerView additionals = this.findViewById(R.id.product_details_additional_view);
        this.actionAdd = this.findViewById(R.id.product_details_action_add);

        name.setText(assocMenuProduct.getProduct().getName());
        description.setText(assocMenuProduct.getProduct().getDescription());
        price.setText(FormatUtils.formatPrice(assocMenuProduct.getProductPrice()));
        this.finalPrice.setText(FormatUtils.formatPrice(this.cartProduct.getTotal()));

        this.actionAdd.setOnClickListener((v) -> {
            // The cart product with its chosen additionals and any measured weight is sent to bus
            // subscribers before the screen closes.
            this.application.getEventBus().post(ProductNotification.buildProductAdded(this.cartProduct));
            this.finish();
        });

        Glide.with(this)
                .load(assocMenuProduct.getProduct().getImage())
                .centerCrop()
                .placeholder(R.drawable.sem_produtos)
                .into(productImage);

        // The additional list and its layout are shown only when the product has additionals.
        if (CollectionUtils.isNotEmpty(assocMenuProduct.getProduct().getAdditionalProducts())) {

            additionalLayout.setVisibility(View.VISIBLE);
            additionals.setNestedScrollingEnabled(false);
            additionals.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            final AdditionalAdapter additionalAdapter = new AdditionalAdapter(assocMenuProduct.getProduct().getAdditionalProducts());
            additionals.setAdapter(additionalAdapter);
            ((SimpleItemAnimator) Objects.requireNonNull(additionals.getItemAnimator())).setSupportsChangeAnimations(false);
        }

        // Only KG products show the weight area and start reading the scale.
        if (MeasureUnitTypeEnum.KG.equals(assocMenuProduct.getProduct().getMeasureUnit())) {
            weightLayout.setVisibility(View.VISIBLE);
            this.prix3Fit = new Prix3Fit(new MeasureMessageListener() {
                @Override
                public void onReceive(int measure) {
                    // Beep when the scale reports a weight different from the previous one
                    if (ObjectUtils.isNotEmpty(cartProduct.getMeasure()) && !cartProduct.getMeasure().equals(measure)) {
                        // The generator is built on the first beep and then reused; the first
                        // reading, when no measure is stored yet, does not beep.
                        if (toneGenerator == null) {
                            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 200);
                        }
                        toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK);
                    }
                    // The measure is stored before calculate so the new total includes the weight.
                    cartProduct.setMeasure(measure);
                    cartProduct.calculate();

                    // onReceive may arrive off the main thread, so view updates are posted to it.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        weightAmount.setText(FormatUtils.formatWeight(measure));
                        weightAmount.setTextColor(Color.BLACK);
                        finalPrice.setText(FormatUtils.formatPrice(cartProduct.getTotal()));
                    });
                }

                @Override
                public void onError(String error) {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        // On error only the weight text turns yellow; the last weight and price
                        // stay on screen.
                        weightAmount.setTextColor(Color.YELLOW);
                    });
                }
            });
        }
    }

    @Subscribe
    private void additionalNotification(final AdditionalNotification notification) {
        this.cartProduct.calculate();

        // Only these two actions change the additionals; any other action just recalculates and
        // refreshes the price.
        if (NotificationTypeEnum.ADDITIONAL_ADDED.equals(notification.getAction())) {
            this.cartProduct.addAdditional(notification.getAdditional());
            // Refreshing the tapped row lets the adapter redraw its state; a null adapter throws
            // here.
            Objects.requireNonNull(notification.getAdapter()).notifyItemChanged(notification.getPosition());
        }

        if (NotificationTypeEnum.ADDITIONAL_REMOVED.equals(notification.getAction())) {
            this.cartProduct.removeAdditional(notification.getAdditional());
            Objects.requireNonNull(notification.getAdapter()).notifyItemChanged(notification.getPosition());
        }

        // The price shown is whatever getTotal returns after the changes above.
        this.finalPrice.setText(FormatUtils.formatPrice(this.cartProduct.getTotal()));
    }

}
