/*
 * Wraps a card payment with a stored guard against charging the same receipt twice. naplati loads
 * the settings, skips card authorisation for payment types that don't need it, and refuses to
 * start while the guard holds an unfinished attempt for the same receipt and amount. Otherwise it
 * marks the attempt as started and runs it through TeyaPlacanjeFacade. It then clears the mark for
 * settled outcomes and local setup errors, and marks the attempt uncertain for everything else. A
 * transaction record is written on every path except the refusal.
 */
package teya;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Most prema Teya naplati.
 *
 * Sprjecava ponovni pokusaj za racun s nezavrsenom naplatom, pokrece placanje
 * i sprema evidenciju transakcije.
 */
public final class TeyaKomBridge {

    private TeyaKomBridge() {}

    public static TeyaPaymentResult naplati(TeyaPaymentRequest zahtjev) throws Exception {
        TeyaXmlPostavke.ucitajIliKreiraj();
        Date vrijemeZahtjeva = new Date();
        TeyaPaymentResult rezultat = null;

        // Payment types that need no card still get a record, with a NIJE_KONFIGURIRANO result,
        // and leave the guard untouched.
        if (!TeyaAutorizacijaPlacanja.trebaAutorizacijuKartice(zahtjev.getVrstaPlacanja())) {
            rezultat = TeyaPaymentResult.nijeKonfigurirano(
                    "Karticna autorizacija nije potrebna za vrstu placanja: " + zahtjev.getVrstaPlacanja()
            );
            spremiEvidenciju(zahtjev, rezultat, vrijemeZahtjeva, new Date());
            return rezultat;
        }

        TeyaAktivnaNaplataZastita.AktivnaNaplata aktivna = TeyaAktivnaNaplataZastita.ucitaj();
        // Returns before the try, so this refusal writes no record and leaves the stored attempt
        // in place; only a different receipt number or amount gets past it.
        if (aktivna != null && istiRacun(zahtjev, aktivna)) {
            return TeyaPaymentResult.greska(
                    "Prethodni Teya pokusaj za racun " + zahtjev.getBrojRacuna()
                            + " nije sigurno zavrsen. Provjeri terminal ili Teya pregled prije novog pokusaja."
            );
        }

        try {
            // Marked before the payment starts, so an attempt that never reaches the code below
            // leaves the mark for ucitaj to report on the next call.
            TeyaAktivnaNaplataZastita.oznaciPokretanje(
                    zahtjev.getBrojRacuna(),
                    zahtjev.getIznos(),
                    zahtjev.getValuta()
            );

            rezultat = TeyaPlacanjeFacade.pokreniNaplatu(
                    zahtjev.getBrojRacuna(),
                    zahtjev.getIznos(),
                    zahtjev.getOpis(),
                    zahtjev.getVrstaPlacanja(),
                    zahtjev.getVrstaKartice(),
                    zahtjev.getMerchantReference()
            );
            // Approved, cancelled, declined and not-configured outcomes, plus local setup errors,
            // count as settled, so the guard is cleared. Any other error is kept as uncertain
            // together with its message.
            if (rezultat.jeOdobreno()
                    || rezultat.getStatus() == TeyaPaymentResult.Status.OTKAZANO
                    || rezultat.getStatus() == TeyaPaymentResult.Status.ODBIJENO
                    || rezultat.getStatus() == TeyaPaymentResult.Status.NIJE_KONFIGURIRANO
                    || jeSigurnaLokalnaGreska(rezultat)) {
                TeyaAktivnaNaplataZastita.obrisi();
            } else {
                TeyaAktivnaNaplataZastita.oznaciNeizvjesno(
                        zahtjev.getBrojRacuna(),
                        zahtjev.getIznos(),
                        zahtjev.getValuta(),
                        rezultat.getPoruka()
                );
            }
            return rezultat;
        } catch (Exception e) {
            // The exception becomes a result so that the guard and the record in finally see it,
            // and it is then rethrown unchanged. An exception with no usable message falls back to
            // toString.
            rezultat = TeyaPaymentResult.greska(
                    e.getMessage() != null && !e.getMessage().trim().isEmpty()
                            ? e.getMessage()
                            : e.toString()
            );
            if (jeSigurnaLokalnaGreska(rezultat)) {
                TeyaAktivnaNaplataZastita.obrisi();
            } else {
                TeyaAktivnaNaplataZastita.oznaciNeizvjesno(
                        zahtjev.getBrojRacuna(),
                        zahtjev.getIznos(),
                        zahtjev.getValuta(),
                        rezultat.getPoruka()
                );
            }
            throw e;
        } finally {
            // Runs on every path out of the try, including the rethrow, stamped with the time of
            // the response.
            spremiEvidenciju(zahtjev, rezultat, vrijemeZahtjeva, new Date());
        }
    }

    /**
     * Failures while saving are logged and swallowed, so they cannot replace the payment result or
     * the caller's exception.
     */
    private static void spremiEvidenciju(
            TeyaPaymentRequest zahtjev,
            TeyaPaymentResult rezultat,
            Date vrijemeZahtjeva,
            Date vrijemeOdgovora
    ) {
        try {
            TeyaTransakcijeRepository.spremiRezultat(
                    zahtjev.getBrojRacuna(),
                    zahtjev.getIznos(),
                    zahtjev.getOpis(),
                    rezultat,
                    vrijemeZahtjeva,
                    vrijemeOdgovora,
                    zahtjev.getVrstaPlacanja(),
                    zahtjev.getVrstaKartice()
            );
        } catch (Exception e) {
            TeyaDnevnik.logException("Greska kod spremanja Teya transakcije za racun " + zahtjev.getBrojRacuna(), e);
        }
    }

    /**
     * Same receipt means equal trimmed receipt numbers (null as empty) and amounts equal by
     * compareTo, so 10.0 and 10.00 match; a null amount counts as zero.
     */
    private static boolean istiRacun(TeyaPaymentRequest zahtjev, TeyaAktivnaNaplataZastita.AktivnaNaplata aktivna) {
        if (!tekst(zahtjev.getBrojRacuna()).equals(tekst(aktivna.getBrojRacuna()))) {
            return false;
        }
        BigDecimal trazeni = zahtjev.getIznos() == null ? BigDecimal.ZERO : zahtjev.getIznos();
        BigDecimal aktivni = aktivna.getIznos() == null ? BigDecimal.ZERO : aktivna.getIznos();
        return trazeni.compareTo(aktivni) == 0;
    }

    private static String tekst(String vrijednost) {
        return vrijednost == null ? "" : vrijednost.trim();
    }

    /**
     * Recognises, by lowercased and trimmed message text, errors raised before a payment was
     * handed on (missing app, wrong platform, integration off, missing credentials or links),
     * which the caller treats as settled.
     */
    private static boolean jeSigurnaLokalnaGreska(TeyaPaymentResult rezultat) {
        if (rezultat == null) {
            return false;
        }
        String poruka = rezultat.getPoruka();
        if (poruka == null) {
            return false;
        }
        String tekst = poruka.trim().toLowerCase();
        return tekst.contains("ne mogu pronaci teyaeposintegrationsapp.exe")
                || tekst.contains("trenutno je podrzan samo na windowsu")
                || tekst.contains("teya integracija nije ukljucena")
                || tekst.contains("nisu upisani poslink client id i poslink client secret")
                || tekst.contains("nije upisan epos instance id")
                || tekst.contains("teya trgovina nije povezana")
                || tekst.contains("teya terminal nije povezan")
                // The app ended before a payment was sent to it (a message of its own, not part of a payment error).
                || tekst.startsWith("teyaeposintegrationsapp je zavrsio bez odgovora");
    }
}
