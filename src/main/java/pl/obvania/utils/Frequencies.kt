/*
 * Lists broadcast frequencies by city as an enum; each entry holds a display city name and a
 * frequency string written with a decimal comma. The companion object splits the entries into two
 * display columns.
 */
package pl.obvania.utils

enum class Frequencies(val city: String, val frequency: String) {
    GDANSK("Gdańsk", "92,0"),
    GDYNIA("Gdynia", "101,1"),
    JEMIOLOW("Jemiołów", "98,4"),
    KOSZALIN("Koszalin", "106,9"),
    KRAKOW("Kraków", "101,0"),
    LODZ("Łódź", "89,6"),
    OLSZTYN("Olsztyn", "91,9"),
    POZNAN("Poznań", "101,6"),
    WROCLAW("Wrocław", "106,9"),
    RZESZOW("Rzeszów", "96,4"),
    SZCZECIN("Szczecin", "104,9"),
    ZIELONA_GORA("Zielona Góra", "92,9"),
    SLASK("Śląsk", "106,4"),
    SOSNOWIEC("Sosnowiec", "89,8"),
    BIELSKO_BIALA("Bielsko-Biała", "105,0"),
    WARSZAWA("Warszawa", "106,8");

    companion object {
        // With an odd count the left column takes the extra entry.
        val leftColumn: Array<Frequencies>
            get() = entries.toTypedArray().copyOfRange(0, (entries.size + 1) / 2)

        /**
         * Starts at the index where leftColumn stops, so the two columns never overlap; with the
         * 16 entries here, (16 + 1) / 2 = 8 gives each column 8 entries. Each access builds a new
         * array.
         */
        val rightColumn: Array<Frequencies>
            get() = entries.toTypedArray().copyOfRange((entries.size + 1) / 2, entries.size)
    }
}
