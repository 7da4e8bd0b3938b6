/*
 * Declares lazily built Compose Multiplatform DrawableResource handles for a run of vector XML
 * icons, each as an internal extension property on LemonadeRes.drawable, and registers them by
 * name in a map the caller supplies. Every property joins the shared MD prefix with
 * drawable/<name>.xml to form a single ResourceItem. It wraps that item in a DrawableResource
 * whose id is "drawable:" plus the name, and keeps the result in a lazy delegate so it is built
 * once, on first read. _collectCommonMainDrawable5Resources reads each property in turn, which
 * forces every delegate, and stores each handle under its bare name without the "drawable:"
 * prefix. No bytes are loaded here: the handles carry only the id and path that the library
 * resolves later, when an icon is drawn.
 */
@file:OptIn(InternalResourceApi::class)

package com.belrono.lemonade

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Prefix shared by every path below; as a private const it is inlined at each use and cannot be
 * reached from outside this file. Each path is this string, then drawable/, then the name and
 * .xml, so the trailing slash here is the only separator before drawable/. Dropping it would glue
 * the last directory onto drawable and break all 100 lookups at once.
 */
@OptIn(InternalResourceApi::class)
private const val MD: String = "composeResources/com.belrono.lemonade/"

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -105500561)
internal val LemonadeRes.drawable.gen_money_hand_solid: DrawableResource by
    lazy {
        // Runs only on the first read of gen_money_hand_solid; later reads return the object
        // cached in the Lazy. With Kotlin's default lazy mode the first build is synchronized, so
        // two threads reading at the same moment still end up with one instance.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_money_hand_solid",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_money_hand_solid.xml", offset = -1, size = -1),
            )
        )
    }

/**
 * Each ResourceContentHash is an Int literal bound to one delegate, and nothing in this file reads
 * it back. The value here belongs to gen_money_pounds alone, so a block copied to add a new icon
 * needs that icon's own value, not this one.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -2141024318)
internal val LemonadeRes.drawable.gen_money_pounds: DrawableResource by
    lazy {
        // The id and the collector key differ only by the drawable: prefix. This object's id is
        // drawable:gen_money_pounds while its map key is gen_money_pounds, so code going from a
        // key to an id has to add the prefix, and code going the other way has to strip it.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_money_pounds",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_money_pounds.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 418875513)
internal val LemonadeRes.drawable.gen_moon: DrawableResource by
    lazy {
        // items holds one ResourceItem with an empty qualifiers set, which makes it the default
        // match for every locale, theme and density. With no second item there is nothing for the
        // library to choose between, so gen_moon resolves to the same file in every environment.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_moon",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_moon.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1884911446)
internal val LemonadeRes.drawable.gen_multibanco: DrawableResource by
    lazy {
        // offset = -1 and size = -1 mark the item as a whole file: the library reads everything at
        // path instead of a byte slice starting at offset. The XML therefore stays a standalone
        // file rather than a range inside a packed blob.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_multibanco",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_multibanco.xml", offset = -1, size = -1),
            )
        )
    }

/**
 * The dark variant is its own resource, with its own id, path and delegate, not a qualified item
 * inside the light one. Reading either property never initialises the other.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -36095336)
internal val LemonadeRes.drawable.gen_multibanco_dark: DrawableResource by
    lazy {
        // qualifiers is empty here as well, so the library never swaps between the light and dark
        // entries by itself. A caller that wants the dark look has to read this property, or its
        // map key, by name.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_multibanco_dark",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_multibanco_dark.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1824710900)
internal val LemonadeRes.drawable.gen_nfc: DrawableResource by
    lazy {
        // Wrapping the constructor in lazy keeps loading this code cheap: no DrawableResource for
        // gen_nfc exists until something reads the property. A run that never shows the icon never
        // allocates it.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_nfc",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_nfc.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1430420787)
internal val LemonadeRes.drawable.gen_nfc_logo: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_nfc_logo.xml. The id beside it is
        // drawable:gen_nfc_logo, so the path and the id carry the same stem in two different
        // formats, a slash path with an extension and a colon-prefixed id.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_nfc_logo",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_nfc_logo.xml", offset = -1, size = -1),
            )
        )
    }

/**
 * gen_nfc_logo_dark and gen_nfc_logo share a stem but name two files, gen_nfc_logo_dark.xml and
 * gen_nfc_logo.xml. Renaming one file means changing its path, its id and its collector key
 * together, or the lookup misses.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -786370679)
internal val LemonadeRes.drawable.gen_nfc_logo_dark: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_nfc_logo_dark",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_nfc_logo_dark.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1768211574)
internal val LemonadeRes.drawable.gen_numpad: DrawableResource by
    lazy {
        // The name gen_numpad appears four times: as the property, inside the id, inside the path
        // and as the map key further down. Nothing checks that they agree, so a typo in the path
        // still compiles and shows up only when the library tries to read the missing file.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_numpad",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_numpad.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1549657593)
internal val LemonadeRes.drawable.gen_package: DrawableResource by
    lazy {
        // The fully qualified org.jetbrains.compose.resources.DrawableResource names the same
        // class as the imported DrawableResource used for the declared type, so either spelling
        // builds the same kind of object.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_package",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_package.xml", offset = -1, size = -1),
            )
        )
    }

/**
 * Declared as an extension on LemonadeRes.drawable, so callers write
 * LemonadeRes.drawable.gen_padlock. An extension property cannot add a field to its receiver,
 * which is why the value lives in a top-level delegate that every use shares.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -498077659)
internal val LemonadeRes.drawable.gen_padlock: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_padlock",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_padlock.xml", offset = -1, size = -1),
            )
        )
    }

/**
 * gen_padlock_open has its own Lazy, separate from gen_padlock above. Reading either one never
 * builds the other, and both stay cached for as long as these top-level delegates stay loaded.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -702436231)
internal val LemonadeRes.drawable.gen_padlock_open: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_padlock_open",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_padlock_open.xml", offset = -1, size = -1),
            )
        )
    }

/**
 * internal limits this property to the module that declares it. Code in another module cannot name
 * it, so any access from outside has to go through something the module makes public.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -206508060)
internal val LemonadeRes.drawable.gen_pago_bancomat: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pago_bancomat",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pago_bancomat.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1159352016)
internal val LemonadeRes.drawable.gen_paint_roller: DrawableResource by
    lazy {
        // items is built with setOf, a read-only Set. The trailing comma after the single
        // ResourceItem is plain Kotlin syntax and adds no element, so the set has exactly one
        // entry.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_paint_roller",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_paint_roller.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -72612477)
internal val LemonadeRes.drawable.gen_paperclip: DrawableResource by
    lazy {
        // The DrawableResource carries only strings: no XML is parsed and no file is opened when
        // this runs. A missing gen_paperclip.xml therefore goes unnoticed here and fails only when
        // the library reads the item.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_paperclip",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_paperclip.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 2059819536)
internal val LemonadeRes.drawable.gen_passport: DrawableResource by
    lazy {
        // lazy caches the value, so every read of gen_passport returns the same DrawableResource
        // instance. Two reads compared with === are equal, and the object can serve as a stable
        // key.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_passport",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_passport.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 910894873)
internal val LemonadeRes.drawable.gen_paypal: DrawableResource by
    lazy {
        // Same shape as the blocks above: one ResourceItem, empty qualifiers, and whole-file
        // offset and size. This icon also resolves to a single file with no environment-specific
        // alternative.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_paypal",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_paypal.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -226722725)
internal val LemonadeRes.drawable.gen_paypal_dark: DrawableResource by
    lazy {
        // Another dark variant with its own property and id. It and its light partner are
        // registered under distinct keys, so a name lookup can reach either one without any theme
        // logic.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_paypal_dark",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_paypal_dark.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -36029535)
internal val LemonadeRes.drawable.gen_pen_signature: DrawableResource by
    lazy {
        // The declared type DrawableResource fixes the delegate as a Lazy of that type. The
        // initializer must return a DrawableResource, and the getter never yields null.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pen_signature",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pen_signature.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -951164855)
internal val LemonadeRes.drawable.gen_pencil_line: DrawableResource by
    lazy {
        // The path for gen_pencil_line traces to MD plus drawable/gen_pencil_line.xml. Underscores
        // in the name stay as they are in the file name, the id and the key, with no case or
        // separator conversion between them.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pencil_line",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pencil_line.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1850806516)
internal val LemonadeRes.drawable.gen_percentage: DrawableResource by
    lazy {
        // The only interpolation in any block is ${MD}, taken from the constant. Ids and the rest
        // of each path are fixed literals, so the built strings cannot vary between runs.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_percentage",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_percentage.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -846278778)
internal val LemonadeRes.drawable.gen_phone: DrawableResource by
    lazy {
        // The first read of gen_phone allocates one DrawableResource, a one-element Set holding
        // one ResourceItem, and an empty qualifier Set. None of that is repeated on later reads.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_phone",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_phone.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 55924618)
internal val LemonadeRes.drawable.gen_pig: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pig",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pig.xml", offset = -1, size = -1),
            )
        )
    }

/**
 * gen_pig_money carries the same hash value, 55924618, as gen_pig above, while its id and path
 * differ. The equal values do not merge the two: they stay separate resources, with separate
 * delegates and separate collector keys.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 55924618)
internal val LemonadeRes.drawable.gen_pig_money: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pig_money",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pig_money.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1811643126)
internal val LemonadeRes.drawable.gen_pig_plus: DrawableResource by
    lazy {
        // gen_pig_plus has its own hash and file. The three pig entries share only a name stem,
        // which means nothing to the library, since lookups use the whole id or the whole key.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pig_plus",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pig_plus.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -2036986927)
internal val LemonadeRes.drawable.gen_pin: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pin",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pin.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1661348211)
internal val LemonadeRes.drawable.gen_pin_flag: DrawableResource by
    lazy {
        // Map lookups match whole keys. Asking for gen_pin returns the entry above and never
        // gen_pin_flag, because keys are compared in full, not by prefix.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pin_flag",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pin_flag.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1047161396)
internal val LemonadeRes.drawable.gen_plus: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_plus",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_plus.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1767597194)
internal val LemonadeRes.drawable.gen_plus_small: DrawableResource by
    lazy {
        // gen_plus_small names a separate file, not a scaled gen_plus. Its item has no qualifiers,
        // so the library never picks between the two by density or size.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_plus_small",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_plus_small.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 99027613)
internal val LemonadeRes.drawable.gen_pluxee: DrawableResource by
    lazy {
        // The initializer takes no parameters and reads only MD, so what it builds cannot depend
        // on the current theme, locale or any other runtime state.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pluxee",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pluxee.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 262064529)
internal val LemonadeRes.drawable.gen_pluxee_dark: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pluxee_dark",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pluxee_dark.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -780799930)
internal val LemonadeRes.drawable.gen_pound: DrawableResource by
    lazy {
        // gen_pound and gen_money_pounds are unrelated entries with different ids and files, and
        // their keys, gen_pound and gen_money_pounds, do not collide in the collector's map.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pound",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pound.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1262019480)
internal val LemonadeRes.drawable.gen_pound_plus: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_pound_plus.xml, with id drawable:gen_pound_plus
        // and map key gen_pound_plus. These are three spellings of one stem that must stay in
        // step.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_pound_plus",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_pound_plus.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -226109301)
internal val LemonadeRes.drawable.gen_printer: DrawableResource by
    lazy {
        // If this initializer ever threw, lazy would store nothing, and the next read of
        // gen_printer would run it again. A value is cached only once the block has returned one.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_printer",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_printer.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -643885756)
internal val LemonadeRes.drawable.gen_puzzle: DrawableResource by
    lazy {
        // Once built, the object is held by a top-level delegate and is not released while this
        // code stays loaded, so the cost of each of the 100 handles is paid at most once.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_puzzle",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_puzzle.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -250571241)
internal val LemonadeRes.drawable.gen_qr_code: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_qr_code.xml. The digit-free,
        // underscore-separated stem gen_qr_code is used unchanged as the key in the collector.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_qr_code",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_qr_code.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 262934877)
internal val LemonadeRes.drawable.gen_receipt: DrawableResource by
    lazy {
        // gen_receipt, gen_receipt_plus and gen_receipt_tax are three independent entries. No
        // pattern or wildcard links them, so another variant needs its own block here and its own
        // map.put below.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_receipt",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_receipt.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1865862835)
internal val LemonadeRes.drawable.gen_receipt_plus: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_receipt_plus",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_receipt_plus.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 429862201)
internal val LemonadeRes.drawable.gen_receipt_tax: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_receipt_tax",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_receipt_tax.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -2140776163)
internal val LemonadeRes.drawable.gen_rescue_ring: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_rescue_ring.xml. The id
        // drawable:gen_rescue_ring and the key gen_rescue_ring come from the same stem.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_rescue_ring",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_rescue_ring.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -239233750)
internal val LemonadeRes.drawable.gen_rotate_money: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_rotate_money",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_rotate_money.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1278989858)
internal val LemonadeRes.drawable.gen_scan_barcode: DrawableResource by
    lazy {
        // gen_scan_barcode and gen_scan_face below are separate resources. Each one's Lazy is
        // forced independently, here or in the collector, whichever reads it first.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_scan_barcode",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_scan_barcode.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1283679504)
internal val LemonadeRes.drawable.gen_scan_face: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_scan_face",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_scan_face.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 806809758)
internal val LemonadeRes.drawable.gen_script_sparkle: DrawableResource by
    lazy {
        // As in every block, the DrawableResource is created with a single item, so the library's
        // choice among items for an environment always lands on this one file.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_script_sparkle",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_script_sparkle.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -669606424)
internal val LemonadeRes.drawable.gen_search: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_search",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_search.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 98231580)
internal val LemonadeRes.drawable.gen_search_ai: DrawableResource by
    lazy {
        // gen_search_ai is a separate file from gen_search above. The map keys gen_search and
        // gen_search_ai are distinct, and putting one never overwrites the other.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_search_ai",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_search_ai.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -770086642)
internal val LemonadeRes.drawable.gen_send: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_send.xml, the shortest stem pattern here: a
        // prefix, one word, then the .xml extension.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_send",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_send.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 787115415)
internal val LemonadeRes.drawable.gen_sepa: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_sepa",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_sepa.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 191149240)
internal val LemonadeRes.drawable.gen_sepa_dark: DrawableResource by
    lazy {
        // The dark partner again has its own id and file and its own key in the collector. No
        // qualifier marks it as dark, so the _dark suffix matters only to callers choosing by
        // name.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_sepa_dark",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_sepa_dark.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1347299513)
internal val LemonadeRes.drawable.gen_settings_slider: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_settings_slider.xml, with key
        // gen_settings_slider; the two-word stem is kept whole with its underscore.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_settings_slider",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_settings_slider.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1118815836)
internal val LemonadeRes.drawable.gen_share: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_share",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_share.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1698217535)
internal val LemonadeRes.drawable.gen_shield: DrawableResource by
    lazy {
        // gen_shield and gen_shield_keyhole below each keep their own cached instance. Comparing
        // them with === is always false, since they come from different delegates.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_shield",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_shield.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1147715742)
internal val LemonadeRes.drawable.gen_shield_keyhole: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_shield_keyhole",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_shield_keyhole.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1009445897)
internal val LemonadeRes.drawable.gen_shopping_bag: DrawableResource by
    lazy {
        // Until the first read of gen_shopping_bag, the Lazy holds only its initializer lambda.
        // The DrawableResource replaces it after that read, and the lambda is not run again.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_shopping_bag",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_shopping_bag.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 425410823)
internal val LemonadeRes.drawable.gen_smartphone: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_smartphone",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_smartphone.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 488980552)
internal val LemonadeRes.drawable.gen_snowflake: DrawableResource by
    lazy {
        // Nothing in this block depends on any other property, so these blocks can be reordered
        // without changing behaviour. The alphabetical order is kept in step with the collector's
        // list.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_snowflake",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_snowflake.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1387671267)
internal val LemonadeRes.drawable.gen_sodexo: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_sodexo",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_sodexo.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -560471982)
internal val LemonadeRes.drawable.gen_sparkles: DrawableResource by
    lazy {
        // gen_sparkles, gen_sparkles_soft and gen_sparkles_soft_solid form a chain of longer
        // names. Each one is a whole key of its own, and a lookup for gen_sparkles never returns
        // the longer ones.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_sparkles",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_sparkles.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1465456442)
internal val LemonadeRes.drawable.gen_sparkles_soft: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_sparkles_soft",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_sparkles_soft.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1318060169)
internal val LemonadeRes.drawable.gen_sparkles_soft_solid: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_sparkles_soft_solid.xml. Its id,
        // drawable:gen_sparkles_soft_solid, is the longest in this part of the list, but ids here
        // have no length limit.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_sparkles_soft_solid",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_sparkles_soft_solid.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1392302645)
internal val LemonadeRes.drawable.gen_square_pencil: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_square_pencil",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_square_pencil.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -824175538)
internal val LemonadeRes.drawable.gen_square_plus: DrawableResource by
    lazy {
        // gen_square_plus and gen_square_plus_solid below are two entries rather than one resource
        // with a style qualifier. The empty qualifiers mean the outline and solid forms are chosen
        // only by name.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_square_plus",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_square_plus.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1385883839)
internal val LemonadeRes.drawable.gen_square_plus_solid: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_square_plus_solid",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_square_plus_solid.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1271013825)
internal val LemonadeRes.drawable.gen_squares: DrawableResource by
    lazy {
        // gen_squares differs from gen_square_pencil and gen_square_plus by more than a suffix. It
        // is its own stem, and its path, drawable/gen_squares.xml, shares no file with them.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_squares",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_squares.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 387884247)
internal val LemonadeRes.drawable.gen_stack_three: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_stack_three.xml. The word three is part of the
        // name only and is never turned into a count or a number anywhere.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_stack_three",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_stack_three.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1058088656)
internal val LemonadeRes.drawable.gen_star: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_star",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_star.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1257424707)
internal val LemonadeRes.drawable.gen_star_solid: DrawableResource by
    lazy {
        // gen_star_solid sits beside gen_star above as a separate file. Reading both builds two
        // DrawableResource objects with ids drawable:gen_star_solid and drawable:gen_star.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_star_solid",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_star_solid.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1033981295)
internal val LemonadeRes.drawable.gen_stocks: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_stocks",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_stocks.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1118592322)
internal val LemonadeRes.drawable.gen_store: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_store",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_store.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1058962998)
internal val LemonadeRes.drawable.gen_store_check: DrawableResource by
    lazy {
        // gen_store, gen_store_check and gen_stores are three distinct keys. gen_stores is not a
        // plural form of gen_store that the library derives; it points to its own file,
        // gen_stores.xml.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_store_check",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_store_check.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -538900041)
internal val LemonadeRes.drawable.gen_stores: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_stores",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_stores.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 102672072)
internal val LemonadeRes.drawable.gen_suitcase: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_suitcase",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_suitcase.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1689901352)
internal val LemonadeRes.drawable.gen_sun: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_sun.xml. Like gen_moon earlier, it has no
        // qualifier, so which icon appears in light or dark mode is left entirely to the caller.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_sun",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_sun.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -507932794)
internal val LemonadeRes.drawable.gen_support_chat: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_support_chat",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_support_chat.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1177437677)
internal val LemonadeRes.drawable.gen_t_shirt: DrawableResource by
    lazy {
        // The stem gen_t_shirt has a single-letter segment; it is used unchanged in the id
        // drawable:gen_t_shirt, the path drawable/gen_t_shirt.xml and the collector key.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_t_shirt",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_t_shirt.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1766799983)
internal val LemonadeRes.drawable.gen_thumb_down: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_thumb_down",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_thumb_down.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1870538015)
internal val LemonadeRes.drawable.gen_thumb_up: DrawableResource by
    lazy {
        // The names differ in a way that is easy to miss: gen_thumb_up and gen_thumb_down use
        // thumb, while the solid forms below use thumbs. A key such as gen_thumb_up_solid does not
        // exist, and a lookup for it returns null.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_thumb_up",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_thumb_up.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 957018235)
internal val LemonadeRes.drawable.gen_thumbs_down_solid: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_thumbs_down_solid",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_thumbs_down_solid.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1304108536)
internal val LemonadeRes.drawable.gen_thumbs_up_solid: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_thumbs_up_solid.xml, with key
        // gen_thumbs_up_solid, matching the plural spelling in the property name.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_thumbs_up_solid",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_thumbs_up_solid.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1792395875)
internal val LemonadeRes.drawable.gen_thumbtack: DrawableResource by
    lazy {
        // gen_thumbtack is unrelated to the thumb entries above despite the shared letters. Its
        // id, drawable:gen_thumbtack, is matched in full, never by a partial stem.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_thumbtack",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_thumbtack.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -232340222)
internal val LemonadeRes.drawable.gen_times: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_times",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_times.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1482993859)
internal val LemonadeRes.drawable.gen_translate: DrawableResource by
    lazy {
        // Each id starts with drawable: followed by the name, so for gen_translate the id is
        // drawable:gen_translate, and no two properties in this list share an id.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_translate",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_translate.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1135101583)
internal val LemonadeRes.drawable.gen_trash: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_trash",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_trash.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -935656439)
internal val LemonadeRes.drawable.gen_trees: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_trees.xml. As with every item, offset -1 means
        // the whole file is read, so the file's size on disk needs no entry here.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_trees",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_trees.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -779868903)
internal val LemonadeRes.drawable.gen_triangle_alert: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_triangle_alert",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_triangle_alert.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 2008698659)
internal val LemonadeRes.drawable.gen_trophy: DrawableResource by
    lazy {
        // The getter for gen_trophy does no work beyond asking the Lazy for its value. After the
        // first read, the cost of each access is a field read and an initialised check.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_trophy",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_trophy.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -334775589)
internal val LemonadeRes.drawable.gen_truck: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_truck",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_truck.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 2136740)
internal val LemonadeRes.drawable.gen_undo: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_undo.xml, with key gen_undo. Its hash literal,
        // 2136740, is just another Int, with no special handling.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_undo",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_undo.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -380194889)
internal val LemonadeRes.drawable.gen_unionpay: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_unionpay",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_unionpay.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 298135032)
internal val LemonadeRes.drawable.gen_unlink: DrawableResource by
    lazy {
        // gen_unlink has its own file and key. Like every entry, it is reachable both as
        // LemonadeRes.drawable.gen_unlink and through the collector's map under gen_unlink.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_unlink",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_unlink.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1320050806)
internal val LemonadeRes.drawable.gen_user: DrawableResource by
    lazy {
        // gen_user and gen_users further down are separate keys that differ by one letter. A
        // lookup by name must spell the exact one, since the map does no fuzzy or plural matching.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_user",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_user.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1434692470)
internal val LemonadeRes.drawable.gen_user_coins: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_user_coins",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_user_coins.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 265191446)
internal val LemonadeRes.drawable.gen_user_gear: DrawableResource by
    lazy {
        // The gen_user_ family, coins, gear, key, plus, remove and success, shares only the stem.
        // Each entry is a separate Lazy and a separate file, and adding a member needs both a
        // block and a map.put.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_user_gear",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_user_gear.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 477220827)
internal val LemonadeRes.drawable.gen_user_key: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_user_key",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_user_key.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1699911735)
internal val LemonadeRes.drawable.gen_user_plus: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_user_plus",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_user_plus.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 1012455307)
internal val LemonadeRes.drawable.gen_user_remove: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_user_remove",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_user_remove.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 347821112)
internal val LemonadeRes.drawable.gen_user_success: DrawableResource by
    lazy {
        // Traced path: MD followed by drawable/gen_user_success.xml, giving the id
        // drawable:gen_user_success and the key gen_user_success.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_user_success",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_user_success.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 716095467)
internal val LemonadeRes.drawable.gen_users: DrawableResource by
    lazy {
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_users",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_users.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1356456956)
internal val LemonadeRes.drawable.gen_visa: DrawableResource by
    lazy {
        // Last pair in the list: the light entry and the _dark entry below are built and cached
        // separately, and neither one's qualifiers tie it to a theme.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_visa",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_visa.xml", offset = -1, size = -1),
            )
        )
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1046798825)
internal val LemonadeRes.drawable.gen_visa_dark: DrawableResource by
    lazy {
        // Final declaration. Its path is MD followed by drawable/gen_visa_dark.xml, and the
        // collector registers it right after gen_visa.
        org.jetbrains.compose.resources.DrawableResource(
            id = "drawable:gen_visa_dark",
            items = setOf(
                org.jetbrains.compose.resources.ResourceItem(
                    qualifiers = setOf(),
                    path = "${MD}drawable/gen_visa_dark.xml", offset = -1, size = -1),
            )
        )
    }

/**
 * Fills the caller's map with one entry per property above, keyed by bare name, and returns
 * nothing. Each value is a property read, so one call forces every lazy delegate, and all 105
 * DrawableResource objects exist afterwards. map.put replaces any value already stored under a
 * key: if another collector used one of these names, the later call wins, although within this
 * function every key is distinct. The annotation marks the function itself as InternalResourceApi,
 * so its callers must opt in.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable5Resources(map: MutableMap<String, DrawableResource>) {
  // Keys follow the same alphabetical order as the declarations, from gen_money_hand_solid to
  // gen_wifi, so a new icon belongs at the matching spot in both lists. The previous value
  // that map.put returns is ignored.
  map.put("gen_money_hand_solid", LemonadeRes.drawable.gen_money_hand_solid)
  map.put("gen_money_pounds", LemonadeRes.drawable.gen_money_pounds)
  map.put("gen_moon", LemonadeRes.drawable.gen_moon)
  map.put("gen_multibanco", LemonadeRes.drawable.gen_multibanco)
  // The dark variant goes in under its own key, gen_multibanco_dark, beside the light one, so the
  // map holds both, and a caller picks one by name.
  map.put("gen_multibanco_dark", LemonadeRes.drawable.gen_multibanco_dark)
  map.put("gen_nfc", LemonadeRes.drawable.gen_nfc)
  map.put("gen_nfc_logo", LemonadeRes.drawable.gen_nfc_logo)
  map.put("gen_nfc_logo_dark", LemonadeRes.drawable.gen_nfc_logo_dark)
  map.put("gen_numpad", LemonadeRes.drawable.gen_numpad)
  map.put("gen_package", LemonadeRes.drawable.gen_package)
  map.put("gen_padlock", LemonadeRes.drawable.gen_padlock)
  map.put("gen_padlock_open", LemonadeRes.drawable.gen_padlock_open)
  map.put("gen_pago_bancomat", LemonadeRes.drawable.gen_pago_bancomat)
  map.put("gen_paint_roller", LemonadeRes.drawable.gen_paint_roller)
  map.put("gen_paperclip", LemonadeRes.drawable.gen_paperclip)
  map.put("gen_passport", LemonadeRes.drawable.gen_passport)
  map.put("gen_paypal", LemonadeRes.drawable.gen_paypal)
  map.put("gen_paypal_dark", LemonadeRes.drawable.gen_paypal_dark)
  map.put("gen_pen_signature", LemonadeRes.drawable.gen_pen_signature)
  map.put("gen_pencil_line", LemonadeRes.drawable.gen_pencil_line)
  map.put("gen_percentage", LemonadeRes.drawable.gen_percentage)
  map.put("gen_phone", LemonadeRes.drawable.gen_phone)
  // gen_pig and gen_pig_money on the next line share a hash value, but they are put under
  // different keys, so both entries survive in the map.
  map.put("gen_pig", LemonadeRes.drawable.gen_pig)
  map.put("gen_pig_money", LemonadeRes.drawable.gen_pig_money)
  map.put("gen_pig_plus", LemonadeRes.drawable.gen_pig_plus)
  map.put("gen_pin", LemonadeRes.drawable.gen_pin)
  map.put("gen_pin_flag", LemonadeRes.drawable.gen_pin_flag)
  map.put("gen_plus", LemonadeRes.drawable.gen_plus)
  map.put("gen_plus_small", LemonadeRes.drawable.gen_plus_small)
  map.put("gen_pluxee", LemonadeRes.drawable.gen_pluxee)
  map.put("gen_pluxee_dark", LemonadeRes.drawable.gen_pluxee_dark)
  // gen_pound and the earlier gen_money_pounds are separate keys. Neither put overwrites the
  // other, so the map ends up with both.
  map.put("gen_pound", LemonadeRes.drawable.gen_pound)
  map.put("gen_pound_plus", LemonadeRes.drawable.gen_pound_plus)
  map.put("gen_printer", LemonadeRes.drawable.gen_printer)
  map.put("gen_puzzle", LemonadeRes.drawable.gen_puzzle)
  map.put("gen_qr_code", LemonadeRes.drawable.gen_qr_code)
  map.put("gen_receipt", LemonadeRes.drawable.gen_receipt)
  map.put("gen_receipt_plus", LemonadeRes.drawable.gen_receipt_plus)
  map.put("gen_receipt_tax", LemonadeRes.drawable.gen_receipt_tax)
  map.put("gen_rescue_ring", LemonadeRes.drawable.gen_rescue_ring)
  map.put("gen_rotate_money", LemonadeRes.drawable.gen_rotate_money)
  map.put("gen_scan_barcode", LemonadeRes.drawable.gen_scan_barcode)
  map.put("gen_scan_face", LemonadeRes.drawable.gen_scan_face)
  map.put("gen_script_sparkle", LemonadeRes.drawable.gen_script_sparkle)
  // gen_search and gen_search_ai on the next line are distinct keys, so the map gains two entries
  // here, not one.
  map.put("gen_search", LemonadeRes.drawable.gen_search)
  map.put("gen_search_ai", LemonadeRes.drawable.gen_search_ai)
  map.put("gen_send", LemonadeRes.drawable.gen_send)
  map.put("gen_sepa", LemonadeRes.drawable.gen_sepa)
  map.put("gen_sepa_dark", LemonadeRes.drawable.gen_sepa_dark)
  map.put("gen_settings_slider", LemonadeRes.drawable.gen_settings_slider)
  map.put("gen_share", LemonadeRes.drawable.gen_share)
  map.put("gen_shield", LemonadeRes.drawable.gen_shield)
  map.put("gen_shield_keyhole", LemonadeRes.drawable.gen_shield_keyhole)
  map.put("gen_shopping_bag", LemonadeRes.drawable.gen_shopping_bag)
  map.put("gen_smartphone", LemonadeRes.drawable.gen_smartphone)
  map.put("gen_snowflake", LemonadeRes.drawable.gen_snowflake)
  map.put("gen_sodexo", LemonadeRes.drawable.gen_sodexo)
  map.put("gen_sparkles", LemonadeRes.drawable.gen_sparkles)
  map.put("gen_sparkles_soft", LemonadeRes.drawable.gen_sparkles_soft)
  map.put("gen_sparkles_soft_solid", LemonadeRes.drawable.gen_sparkles_soft_solid)
  map.put("gen_square_pencil", LemonadeRes.drawable.gen_square_pencil)
  map.put("gen_square_plus", LemonadeRes.drawable.gen_square_plus)
  map.put("gen_square_plus_solid", LemonadeRes.drawable.gen_square_plus_solid)
  map.put("gen_squares", LemonadeRes.drawable.gen_squares)
  map.put("gen_stack_three", LemonadeRes.drawable.gen_stack_three)
  map.put("gen_star", LemonadeRes.drawable.gen_star)
  // The solid form is registered under its own key beside gen_star, so a lookup for the solid form
  // must ask for gen_star_solid.
  map.put("gen_star_solid", LemonadeRes.drawable.gen_star_solid)
  map.put("gen_stocks", LemonadeRes.drawable.gen_stocks)
  map.put("gen_store", LemonadeRes.drawable.gen_store)
  map.put("gen_store_check", LemonadeRes.drawable.gen_store_check)
  map.put("gen_stores", LemonadeRes.drawable.gen_stores)
  map.put("gen_suitcase", LemonadeRes.drawable.gen_suitcase)
  map.put("gen_sun", LemonadeRes.drawable.gen_sun)
  map.put("gen_support_chat", LemonadeRes.drawable.gen_support_chat)
  map.put("gen_t_shirt", LemonadeRes.drawable.gen_t_shirt)
  // The thumb entries mix spellings: thumb for the outline keys and thumbs for the solid ones. The
  // map stores exactly these four strings, so a lookup built as gen_thumb_up plus _solid finds
  // nothing.
  map.put("gen_thumb_down", LemonadeRes.drawable.gen_thumb_down)
  map.put("gen_thumb_up", LemonadeRes.drawable.gen_thumb_up)
  map.put("gen_thumbs_down_solid", LemonadeRes.drawable.gen_thumbs_down_solid)
  map.put("gen_thumbs_up_solid", LemonadeRes.drawable.gen_thumbs_up_solid)
  map.put("gen_thumbtack", LemonadeRes.drawable.gen_thumbtack)
  map.put("gen_times", LemonadeRes.drawable.gen_times)
  map.put("gen_translate", LemonadeRes.drawable.gen_translate)
  map.put("gen_trash", LemonadeRes.drawable.gen_trash)
  map.put("gen_trees", LemonadeRes.drawable.gen_trees)
  map.put("gen_triangle_alert", LemonadeRes.drawable.gen_triangle_alert)
  map.put("gen_trophy", LemonadeRes.drawable.gen_trophy)
  map.put("gen_truck", LemonadeRes.drawable.gen_truck)
  map.put("gen_undo", LemonadeRes.drawable.gen_undo)
  map.put("gen_unionpay", LemonadeRes.drawable.gen_unionpay)
  map.put("gen_unlink", LemonadeRes.drawable.gen_unlink)
  // gen_user here and gen_users near the end are both registered, and reading
  // LemonadeRes.drawable.gen_user at this point builds its DrawableResource if nothing has read it
  // before.
  map.put("gen_user", LemonadeRes.drawable.gen_user)
  map.put("gen_user_coins", LemonadeRes.drawable.gen_user_coins)
  map.put("gen_user_gear", LemonadeRes.drawable.gen_user_gear)
  map.put("gen_user_key", LemonadeRes.drawable.gen_user_key)
  map.put("gen_user_plus", LemonadeRes.drawable.gen_user_plus)
  map.put("gen_user_remove", LemonadeRes.drawable.gen_user_remove)
  map.put("gen_user_success", LemonadeRes.drawable.gen_user_success)
  map.put("gen_users", LemonadeRes.drawable.gen_users)
  map.put("gen_visa", LemonadeRes.drawable.gen_visa)
  // After the final put the map holds 105 entries from this function. A property declared here but
  // left out of this list would still work through direct access, but could not be found by name
  // in the map.
  map.put("gen_visa_dark", LemonadeRes.drawable.gen_visa_dark)
  map.put("gen_voice_wave_high", LemonadeRes.drawable.gen_voice_wave_high)
  map.put("gen_wallet", LemonadeRes.drawable.gen_wallet)
  map.put("gen_wallet_solid", LemonadeRes.drawable.gen_wallet_solid)
  map.put("gen_wallet_solid_1", LemonadeRes.drawable.gen_wallet_solid_1)
  map.put("gen_wifi", LemonadeRes.drawable.gen_wifi)
}

@delegate:ResourceContentHash(-878633860)
public val LemonadeRes.drawable.gen_voice_wave_high: DrawableResource by lazy {
      DrawableResource("drawable:gen_voice_wave_high", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_voice_wave_high.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1761235129)
public val LemonadeRes.drawable.gen_wallet: DrawableResource by lazy {
      DrawableResource("drawable:gen_wallet", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_wallet.xml", -1, -1),
      ))
    }

/**
 * gen_wallet_solid and gen_wallet_solid_1 carry the same content hash. They still have separate
 * ids, paths and map keys.
 */
@delegate:ResourceContentHash(-1461042881)
public val LemonadeRes.drawable.gen_wallet_solid: DrawableResource by lazy {
      DrawableResource("drawable:gen_wallet_solid", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_wallet_solid.xml", -1, -1),
      ))
    }

/**
 * This entry shares its hash value with gen_wallet_solid but resolves through its own id and file,
 * so removing either entry leaves the other reachable.
 */
@delegate:ResourceContentHash(-1461042881)
public val LemonadeRes.drawable.gen_wallet_solid_1: DrawableResource by lazy {
      DrawableResource("drawable:gen_wallet_solid_1", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_wallet_solid_1.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-730204042)
public val LemonadeRes.drawable.gen_wifi: DrawableResource by lazy {
      DrawableResource("drawable:gen_wifi", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_wifi.xml", -1, -1),
      ))
    }
