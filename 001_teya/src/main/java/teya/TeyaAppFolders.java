/*
 * Resolves the root folder and the fixed file paths under it. baseDir first tries the teya.home
 * system property, then the TEYA_HOME environment variable, then a working directory that holds
 * pom.xml. After that it tries the location of the loaded classes and finally the plain working
 * directory; every candidate except an explicit override passes through preferiraniProjektniDir.
 * dataDir and teyaDir create their folder on demand, and each file getter builds on dataDir, so
 * asking for a file path also creates the 01 folder.
 */
package teya;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Plugin razlikuje dva foldera unutar {@code baseDir()}:
 * <ul>
 *   <li>{@code 01/}: runtime podaci (XML/MDB/log/properties datoteke).</li>
 *   <li>{@code teya/}: Teya datoteke.</li>
 * </ul>
 */
public final class TeyaAppFolders {
	private static final String DATA_FOLDER = "01";
	private static final String TEYA_FOLDER = "teya";

	private TeyaAppFolders() {
	}
	// Korijenski folder: teya.home / TEYA_HOME, radni direktorij s pom.xml ili lokacija koda.
	public static File baseDir() {
		// The system property wins over the environment variable; both are trimmed, and blank
		// values count as unset.
		String override = System.getProperty("teya.home", "").trim();
		if (override.isEmpty()) {
			override = System.getenv("TEYA_HOME") == null ? "" : System.getenv("TEYA_HOME").trim();
		}

		if (!override.isEmpty()) {
			// An override is used as given and skips the teya_connect substitution.
			return new File(override).getAbsoluteFile();
		}

		File userDir = new File(System.getProperty("user.dir", ".")).getAbsoluteFile();
		if (new File(userDir, "pom.xml").exists()) {
			return preferiraniProjektniDir(userDir);
		}

		try {
			URL location = TeyaAppFolders.class.getProtectionDomain().getCodeSource().getLocation();
			if (location != null && "file".equalsIgnoreCase(location.getProtocol())) {
				File codeSource = new File(location.toURI());
				// For a jar, its folder is used, or the folder above it when the jar sits in
				// target; for example /p/target/x.jar gives /p.
				if (codeSource.isFile()) {
					File parent = codeSource.getParentFile();
					if (parent != null && "target".equalsIgnoreCase(parent.getName()) && parent.getParentFile() != null) {
						return preferiraniProjektniDir(parent.getParentFile());
					}
					return preferiraniProjektniDir(parent);
				}
				// Classes exploded at <project>/target/classes map to <project>.
				if (codeSource.isDirectory() && "classes".equalsIgnoreCase(codeSource.getName())
						&& codeSource.getParentFile() != null
						&& "target".equalsIgnoreCase(codeSource.getParentFile().getName())
						&& codeSource.getParentFile().getParentFile() != null) {
					return preferiraniProjektniDir(codeSource.getParentFile().getParentFile());
				}
				return preferiraniProjektniDir(codeSource);
			}
		} catch (URISyntaxException | IllegalArgumentException ignored) {
			// Nastavi s fallback regulom.
		}

		// Reached when the code source is not a file: URL or cannot be converted to a File.
		return preferiraniProjektniDir(userDir);
	}

	/**
	 * Ako je kandidat folder {@code teya_connect}, a uz njega postoji projekt
	 * {@code teya_kom} s {@code pom.xml}, koristi se {@code teya_kom}.
	 */
	private static File preferiraniProjektniDir(File kandidat) {
		// Null arises when a jar has no parent folder; the working directory is used in that case.
		if (kandidat == null) {
			return new File(System.getProperty("user.dir", ".")).getAbsoluteFile();
		}

		if ("teya_connect".equalsIgnoreCase(kandidat.getName())) {
			File siblingKom = new File(kandidat.getParentFile(), "teya_kom");
			if (new File(siblingKom, "pom.xml").exists()) {
				return siblingKom.getAbsoluteFile();
			}
		}

		return kandidat.getAbsoluteFile();
	}

	public static File dataDir() {
		return ensure(new File(baseDir(), DATA_FOLDER));
	}

	public static File teyaDir() {
		return ensure(new File(baseDir(), TEYA_FOLDER));
	}

	public static File logFile() {
		return new File(dataDir(), "teya.log");
	}

	public static File teyaPostavkeXml() {
		return new File(dataDir(), "TeyaPostavke.xml");
	}

	public static File teyaPkcePostavkeXml() {
		return new File(dataDir(), "TeyaPkcePostavke.xml");
	}

	public static File aktivnaNaplataFile() {
		return new File(dataDir(), "TeyaAktivnaNaplata.properties");
	}

	public static File bazaFile() {
		return new File(dataDir(), "TeyaTransakcije.mdb");
	}

	/**
	 * The mkdirs result is ignored, so the returned folder may still be missing; a null argument
	 * comes back as null.
	 */
	public static File ensure(File dir) {
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
}
