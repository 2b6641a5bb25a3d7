/*
 * Page kinds for tracking, each carrying the lowercase name that is sent with comScore events.
 */
package nl.elletec.buienradar.components.tracking;

public enum PageType {
    INDEX("index"), HOME("home"), ARTICLE("article");

    private String name;

    PageType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
