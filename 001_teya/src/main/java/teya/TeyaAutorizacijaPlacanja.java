/*
 * Gates card payments behind an authorization that guards against charging the same receipt twice.
 * autoriziraj first checks whether authorization applies at all. It then reads the pending record
 * from TeyaAktivnaNaplataZastita and, if the record matches the receipt, asks the user whether the
 * earlier attempt went through. A new attempt writes the record, runs
 * TeyaPlacanjeFacade.pokreniNaplatu, and then deletes the record or marks it NEIZVJESNO, depending
 * on whether the terminal may have been reached. Failures are shown in a dialog and saved as the
 * last error through TeyaPostavke and TeyaXmlPostavke, and attempts are recorded through
 * TeyaTransakcijeRepository.
 */
package teya;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.JOptionPane;

public final class TeyaAutorizacijaPlacanja {
	/**
	 * Appended to failure dialogs; the non-approved path checks for its "Racun ostaje otvoren"
	 * text so the note is never added twice.
	 */
	private static final String PORUKA_O_OTVORENOM_RACUNU =
			"\n\nRacun ostaje otvoren. Mozes ponovno pokusati naplatu karticom ili promijeniti nacin placanja.";

	private TeyaAutorizacijaPlacanja() {
	}

	/**
	 * Loads or creates the XML settings first so jeUkljuceno reflects stored configuration; only
	 * payment type K, trimmed and case-insensitive, needs authorization.
	 */
	public static boolean trebaAutorizacijuKartice(String vrstaPlacanja) {
		TeyaXmlPostavke.ucitajIliKreiraj();
		return TeyaPostavke.jeUkljuceno() && "K".equalsIgnoreCase(tekst(vrstaPlacanja));
	}

	/**
	 * Kompatibilna metoda kad su poznati samo racun i iznos;
	 * placanje se tretira kao kartica ("K") bez vrste kartice.
	 */
	public static boolean autoriziraj(Component parent, String brojRacuna, BigDecimal iznos) {
		return autoriziraj(parent, brojRacuna, iznos, "K", "");
	}

	public static boolean autoriziraj(Component parent, String brojRacuna, BigDecimal iznos,
			String vrstaPlacanja, String vrstaKartice) {
		// Non-card payments, and every payment while the integration is off, pass without any
		// charge or record.
		if (!trebaAutorizacijuKartice(vrstaPlacanja)) {
			return true;
		}

		OdlukaNesigurneNaplate odluka = provjeriNesiguranPrethodniPokusaj(parent, brojRacuna, iznos);
		if (odluka == OdlukaNesigurneNaplate.ODUSTANI) {
			return false;
		}

		Date vrijemeZahtjeva = new Date();
		TeyaPaymentResult rezultat = null;
		String opis = "Racun " + tekst(brojRacuna);

		// The user says the earlier charge succeeded, so an approved result is built locally, the
		// record is deleted and the transaction saved, with no new charge.
		if (odluka == OdlukaNesigurneNaplate.POTVRDI_VEC_PROVEDENO) {
			rezultat = TeyaPaymentResult.odobreno(
					"Karticno placanje je rucno potvrdeno na temelju prethodno provedene Teya naplate.",
					"", "", "", "", "");
			TeyaAktivnaNaplataZastita.obrisi();
			spremiEvidenciju(brojRacuna, iznos, opis, rezultat, vrijemeZahtjeva, new Date(),
					vrstaPlacanja, vrstaKartice);
			TeyaDnevnik.log("Rucno potvrdeno prethodno provedeno karticno placanje za racun "
					+ brojRacuna + ". Nastavljam bez novog terecenja.");
			return true;
		}

		try {
			// The record must exist before the charge starts, so an interruption between charge
			// and receipt completion leaves it for the next attempt.
			TeyaAktivnaNaplataZastita.oznaciPokretanje(brojRacuna, iznos, TeyaPostavke.getValuta());
			rezultat = TeyaPlacanjeFacade.pokreniNaplatu(brojRacuna, iznos, opis, vrstaPlacanja, vrstaKartice, "");

			// An approved charge clears the record; the finally block still saves the transaction.
			if (rezultat.jeOdobreno()) {
				TeyaAktivnaNaplataZastita.obrisi();
				TeyaDnevnik.log("Karticno placanje odobreno za racun " + brojRacuna
						+ " | gatewayPaymentId=" + rezultat.getGatewayPaymentId());
				return true;
			}

			// These outcomes mean nothing was charged, so the record is cleared; any other
			// non-approved status keeps it as NEIZVJESNO.
			if (rezultat.getStatus() == TeyaPaymentResult.Status.OTKAZANO
					|| rezultat.getStatus() == TeyaPaymentResult.Status.ODBIJENO
					|| rezultat.getStatus() == TeyaPaymentResult.Status.NIJE_KONFIGURIRANO
					|| jeSigurnaLokalnaGreska(rezultat)) {
				TeyaAktivnaNaplataZastita.obrisi();
			} else {
				TeyaAktivnaNaplataZastita.oznaciNeizvjesno(brojRacuna, iznos, TeyaPostavke.getValuta(), rezultat.getPoruka());
			}

			String poruka = rezultat.getPoruka();
			if (poruka == null || poruka.trim().isEmpty()) {
				poruka = "Karticno placanje nije odobreno.";
			}
			// For example, the message "Odbijeno" gains the open-receipt note, while a message
			// already containing it is left unchanged.
			if (!poruka.contains("Racun ostaje otvoren")) {
				poruka = poruka + PORUKA_O_OTVORENOM_RACUNU;
			}
			JOptionPane.showMessageDialog(parent, poruka, "Teya karticno placanje", JOptionPane.WARNING_MESSAGE);
			TeyaPostavke.setZadnjaGreska(poruka);
			TeyaXmlPostavke.spremi();
			TeyaDnevnik.log("Karticno placanje nije odobreno za racun " + brojRacuna + ": " + poruka);
			return false;

		} catch (Exception e) {
			// A blank exception message falls back to toString, so the dialog, the saved error and
			// the phrase check in jeSigurnaLokalnaGreska all have text.
			String poruka = e.getMessage() != null && !e.getMessage().trim().isEmpty() ? e.getMessage() : e.toString();
			rezultat = TeyaPaymentResult.greska(poruka);
			if (jeSigurnaLokalnaGreska(rezultat)) {
				TeyaAktivnaNaplataZastita.obrisi();
			} else {
				TeyaAktivnaNaplataZastita.oznaciNeizvjesno(brojRacuna, iznos, TeyaPostavke.getValuta(), poruka);
			}
			String detalji = TeyaDnevnik.detalji(e);
			JOptionPane.showMessageDialog(parent,
					poruka + PORUKA_O_OTVORENOM_RACUNU + (detalji.isEmpty() ? "" : "\n\n" + detalji),
					"Teya karticno placanje", JOptionPane.ERROR_MESSAGE);
			TeyaPostavke.setZadnjaGreska(poruka);
			TeyaXmlPostavke.spremi();
			TeyaDnevnik.logException("Greska kod Teya autorizacije za racun " + brojRacuna, e);
			return false;

		} finally {
			// Runs after approval, rejection or exception alike, but only on the new-attempt path,
			// with rezultat as set in the try or catch block.
			if (odluka == OdlukaNesigurneNaplate.NASTAVI_NOVI_POKUSAJ) {
				spremiEvidenciju(brojRacuna, iznos, opis, rezultat, vrijemeZahtjeva, new Date(),
						vrstaPlacanja, vrstaKartice);
			}
		}
	}

	/**
	 * Returns NASTAVI_NOVI_POKUSAJ without a dialog when nothing is pending or the record belongs
	 * to another receipt; otherwise the user chooses. Closing the dialog returns -1, which falls
	 * through to ODUSTANI, the default button.
	 */
	private static OdlukaNesigurneNaplate provjeriNesiguranPrethodniPokusaj(Component parent, String brojRacuna,
			BigDecimal iznos) {
		TeyaAktivnaNaplataZastita.AktivnaNaplata aktivna;
		try {
			aktivna = TeyaAktivnaNaplataZastita.ucitaj();
		} catch (IllegalStateException e) {
			// An unreadable record may belong to this receipt, so the user is asked as for one.
			aktivna = new TeyaAktivnaNaplataZastita.AktivnaNaplata(brojRacuna, iznos, TeyaPostavke.getValuta(),
					"NEIZVJESNO", e.getMessage(), "");
		}
		// Receipt numbers are compared after trimming, so " 42" matches "42"; a record for another
		// receipt stays on disk untouched.
		if (aktivna == null || !tekst(brojRacuna).equals(tekst(aktivna.getBrojRacuna()))) {
			return OdlukaNesigurneNaplate.NASTAVI_NOVI_POKUSAJ;
		}

		String poruka = "Prethodni Teya pokusaj za racun " + brojRacuna + " nije sigurno zavrsen.\n\n"
				+ "Vrijeme: " + tekst(aktivna.getVrijeme()) + "\n"
				+ "Iznos: " + aktivna.getIznos() + " " + tekst(aktivna.getValuta()) + "\n"
				+ "Status zastite: " + tekst(aktivna.getStatus()) + "\n"
				+ (tekst(aktivna.getPoruka()).isEmpty() ? "" : "Detalj: " + tekst(aktivna.getPoruka()) + "\n")
				+ "\nOdaberi sto zelis napraviti:";
		Object[] opcije = {
				"Kartica nije prosla - novi pokusaj",
				"Kartica je prosla - dovrsi racun",
				"Odustani"
		};
		int odgovor = JOptionPane.showOptionDialog(parent, poruka, "Teya zastita od duple naplate",
				JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, opcije, opcije[2]);

		// A new attempt deletes the old record here, while the confirm path leaves the deletion to
		// autoriziraj.
		if (odgovor == 0) {
			TeyaAktivnaNaplataZastita.obrisi();
			return OdlukaNesigurneNaplate.NASTAVI_NOVI_POKUSAJ;
		}
		if (odgovor == 1) {
			return OdlukaNesigurneNaplate.POTVRDI_VEC_PROVEDENO;
		}
		return OdlukaNesigurneNaplate.ODUSTANI;
	}

	/**
	 * Save errors are only logged, so a database problem does not change the authorization result.
	 */
	private static void spremiEvidenciju(String brojRacuna, BigDecimal iznos, String opis, TeyaPaymentResult rezultat,
			Date vrijemeZahtjeva, Date vrijemeOdgovora, String vrstaPlacanja, String vrstaKartice) {
		try {
			TeyaTransakcijeRepository.spremiRezultat(brojRacuna, iznos, opis, rezultat,
					vrijemeZahtjeva, vrijemeOdgovora, vrstaPlacanja, vrstaKartice);
		} catch (Exception e) {
			TeyaDnevnik.logException("Greska kod spremanja Teya transakcije za racun " + brojRacuna, e);
		}
	}

	/**
	 * Outcome of the pending-record check: charge again, finish on the user's word without
	 * charging, or stop.
	 */
	private enum OdlukaNesigurneNaplate {
		NASTAVI_NOVI_POKUSAJ,
		POTVRDI_VEC_PROVEDENO,
		ODUSTANI
	}

	private static String tekst(String vrijednost) {
		return vrijednost == null ? "" : vrijednost.trim();
	}

	/**
	 * Lokalne greske zbog kojih zahtjev nije ni pokrenut prema terminalu;
	 * tada nema rizika od duple naplate pa se zastita brise.
	 */
	private static boolean jeSigurnaLokalnaGreska(TeyaPaymentResult rezultat) {
		// A null result or message counts as not local, which keeps the record. Matching uses the
		// lowercased message, so every phrase below must be written in lowercase.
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
