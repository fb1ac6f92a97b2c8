/*
 * Stand-in for the QingMang RAML library's element (not served): a paragraph of text, or a media.
 */
package qingmang.raml.article.model;

public class HElement {
    public String text;
    public HMedia media;
}
