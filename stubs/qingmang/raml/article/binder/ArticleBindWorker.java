/*
 * Stand-in for the QingMang RAML library's bind worker (not served): fills the view made for a
 * media element.
 */
package qingmang.raml.article.binder;

import android.view.View;

import qingmang.raml.article.model.HElement;

public abstract class ArticleBindWorker {

    public abstract void bind(View view, HElement hElement);

    public abstract void unbind(View view);
}
