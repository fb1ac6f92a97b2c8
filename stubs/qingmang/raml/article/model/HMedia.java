/*
 * Stand-in for the QingMang RAML library's media (not served): a video's cover, title and source.
 */
package qingmang.raml.article.model;

public class HMedia {
    public String cover;
    public String title;
    public String source;
}
