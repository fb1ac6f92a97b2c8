/*
 * Stand-in for the QingMang RAML library's article view (not served): renders RAML content, a JSON
 * array of elements, as a text view a paragraph and a container a media, which the bind worker fills.
 */
package qingmang.raml.article.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import qingmang.raml.article.binder.ArticleBindWorker;
import qingmang.raml.article.model.HElement;

public class RamlView extends LinearLayout {
    private ArticleBindWorker bindWorker;

    public RamlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBindWorker(ArticleBindWorker bindWorker) {
        this.bindWorker = bindWorker;
    }

    public void render(String raml) {
        removeAllViews();
        for (HElement element : new Gson().fromJson(raml, HElement[].class)) {
            if (element.media != null) {
                FrameLayout mediaView = new FrameLayout(getContext());
                addView(mediaView);
                if (bindWorker != null) {
                    bindWorker.bind(mediaView, element);
                }
            } else {
                TextView textView = new TextView(getContext());
                textView.setText(element.text);
                addView(textView);
            }
        }
    }
}
