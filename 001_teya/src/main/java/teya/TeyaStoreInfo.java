/*
 * Immutable store id and name pair; both are trimmed and null becomes an empty string.
 */
package teya;

public class TeyaStoreInfo {
    private final String id;
    private final String naziv;

    public TeyaStoreInfo(String id, String naziv) {
        this.id = id == null ? "" : id.trim();
        this.naziv = naziv == null ? "" : naziv.trim();
    }

    public String getId() {
        return id;
    }

    public String getNaziv() {
        return naziv;
    }
}
