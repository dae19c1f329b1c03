/*
 * Wraps a click listener and forwards a click only if more than debounceTime milliseconds have
 * passed since the last forwarded click; the default is one second.
 */
package br.com.elbeto.pos.listeners;

import android.view.View;

import java.util.concurrent.TimeUnit;

public class DebouncedOnClickListener implements View.OnClickListener {

    private final View.OnClickListener onClickListener;
    private long debounceTime = TimeUnit.SECONDS.toMillis(1);
    private long lastClickTime = 0;

    public DebouncedOnClickListener(View.OnClickListener onClickListener) {
        super();

        this.onClickListener = onClickListener;
    }

    public DebouncedOnClickListener(View.OnClickListener onClickListener, long debounceTime) {
        super();

        this.onClickListener = onClickListener;
        this.debounceTime = debounceTime;
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();

        // The comparison is strict, so with 1000 ms a click exactly 1000 ms after the last
        // forwarded one is dropped.
        if (currentTime - lastClickTime > debounceTime) {
            onClickListener.onClick(view);

            // This is set only after the delegate returns, so dropped clicks never extend the
            // window.
            lastClickTime = currentTime;
        }
    }
}
