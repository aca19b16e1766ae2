/*
 * Builds a fixed table of 31 provinces and 216 cities once, during class initialization, and hands
 * it out through one static getter. The static block creates each City from a number, a
 * Persian-script name and a third number equal to the first argument of the Province it is grouped
 * under. It passes one province's cities to y2.l_2.u and gives that result to the Province
 * constructor. All 31 provinces then go, in order 1 to 31, through the same call into the final
 * field, which is never reassigned, so every caller receives the same object.
 */
package com.draretor.app;

import java.util.List;

/**
 * Declares only static members, so the table is reached through the class itself and no instance
 * holds any of the data.
 */
public final class LocationDataKt {
    /**
     * Set exactly once, by the last statement of the static block; as a final field it is never
     * reassigned, so the getter always returns one shared object.
     */
    private static final List<Province> iranProvinces;

    /**
     * Returns the field itself without copying. The first call, like any first use of the class,
     * runs the static block, so that call pays for building all 247 City and Province objects;
     * later calls are a plain field read.
     */
    public static final List<Province> getIranProvinces() {
        return iranProvinces;
    }

    static {
        // City first arguments run from 1 to 216, each used exactly once, but one province's
        // numbers need not be contiguous: this province takes 1–4 and 62–66, nine cities, so a
        // province cannot be found from a numeric range alone.
        City city = new City(1, "تهران", 1);
        City city2 = new City(3, "ورامین", 1);
        City city3 = new City(4, "اسلامشهر", 1);
        // Each city passed here has 1 as its third argument, the same value as this Province's
        // first argument; that pairing holds for every city in all 31 provinces, and each
        // province's cities are listed in ascending order of their first argument.
        Province province = new Province(1, "تهران", y2.l_2.u(city, new City(2, "ری", 1), city2, city3, new City(62, "شهریار", 1), new City(63, "قدس", 1), new City(64, "ملارد", 1), new City(65, "صالح‌آباد", 1), new City(66, "پاکدست", 1)));
        // The local names run against the first arguments, with city4 holding 8 and city6 holding
        // 6; only the order in the call below counts, and it yields 5, 6, 7, 8 after the inline
        // first city.
        City city4 = new City(8, "خمینی‌شهر", 2);
        City city5 = new City(7, "نجف‌آباد", 2);
        City city6 = new City(6, "کاشان", 2);
        City city7 = new City(39, "فلاورجان", 2);
        City city8 = new City(40, "شاهین‌شهر", 2);
        City city9 = new City(41, "مبارکه", 2);
        // Eight cities, split as 5–8 and 38–41; the second block sits in the gap between province
        // 7's last number, 37, and province 8's first, 42.
        Province province2 = new Province(2, "اصفهان", y2.l_2.u(new City(5, "اصفهان", 2), city6, city5, city4, new City(38, "لنجان", 2), city7, city8, city9));
        City city10 = new City(10, "نیشابور", 3);
        City city11 = new City(11, "سبزوار", 3);
        City city12 = new City(79, "تربت حیدریه", 3);
        City city13 = new City(80, "قوچان", 3);
        City city14 = new City(81, "کاشمر", 3);
        City city15 = new City(82, "تایباد", 3);
        City city16 = new City(83, "تربت جام", 3);
        // Again split in two, 9–11 and 79–83, for eight cities; the second block fills the gap
        // between province 12's 78 and province 13's 84.
        Province province3 = new Province(3, "خراسان رضوی", y2.l_2.u(new City(9, "مشهد", 3), city10, city11, city12, city13, city14, city15, city16));
        City city17 = new City(13, "مرودشت", 4);
        City city18 = new City(14, "جهرم", 4);
        City city19 = new City(118, "فسا", 4);
        City city20 = new City(119, "داراب", 4);
        City city21 = new City(120, "فیروزآباد", 4);
        City city22 = new City(121, "لار", 4);
        City city23 = new City(122, "آباده", 4);
        City city24 = new City(123, "کازرون", 4);
        // Nine cities, 12–14 plus 118–123, tying provinces 1 and 14 for the largest list; 118–123
        // fall between province 17's 117 and province 18's 124.
        Province province4 = new Province(4, "فارس", y2.l_2.u(new City(12, "شیراز", 4), city17, city18, city19, city20, city21, city22, city23, city24));
        City city25 = new City(17, "مرند", 5);
        City city26 = new City(18, "میانه", 5);
        City city27 = new City(19, "اهر", 5);
        City city28 = new City(21, "سراب", 5);
        City city29 = new City(22, "آذرشهر", 5);
        // From this province on, each province's cities form one contiguous run of numbers,
        // starting here at 15–22; the four gaps between runs (38–41, 62–66, 79–83, 118–123) are
        // exactly the second blocks of provinces 2, 1, 3 and 4.
        Province province5 = new Province(5, "آذربایجان شرقی", y2.l_2.u(new City(15, "تبریز", 5), new City(16, "مراغه", 5), city25, city26, city27, new City(20, "بناب", 5), city28, city29));
        City city30 = new City(24, "خوی", 6);
        City city31 = new City(25, "میاندوآب", 6);
        City city32 = new City(26, "مهاباد", 6);
        City city33 = new City(27, "بوکان", 6);
        City city34 = new City(28, "سلماس", 6);
        City city35 = new City(29, "نقده", 6);
        City city36 = new City(30, "پیرانشهر", 6);
        Province province6 = new Province(6, "آذربایجان غربی", y2.l_2.u(new City(23, "ارومیه", 6), city30, city31, city32, city33, city34, city35, city36));
        City city37 = new City(31, "اردبیل", 7);
        City city38 = new City(32, "پارس‌آباد", 7);
        City city39 = new City(33, "مشگین‌شهر", 7);
        City city40 = new City(34, "خلخال", 7);
        City city41 = new City(35, "گرمی", 7);
        City city42 = new City(36, "نیر", 7);
        City city43 = new City(37, "نمین", 7);
        // All seven cities, 31–37, are passed through locals; the first one carries the same name
        // string as the province, so a lookup by name alone cannot tell a province from a city.
        Province province7 = new Province(7, "اردبیل", y2.l_2.u(city37, city38, city39, city40, city41, city42, city43));
        City city44 = new City(43, "نظرآباد", 8);
        City city45 = new City(44, "ساوجبلاغ", 8);
        City city46 = new City(45, "فردیس", 8);
        City city47 = new City(46, "اشتهارد", 8);
        City city48 = new City(47, "طالقان", 8);
        Province province8 = new Province(8, "البرز", y2.l_2.u(new City(42, "کرج", 8), city44, city45, city46, city47, city48));
        City city49 = new City(49, "ایلام", 9);
        City city50 = new City(50, "ایوان", 9);
        City city51 = new City(51, "آبدانان", 9);
        City city52 = new City(52, "دره‌شهر", 9);
        City city53 = new City(54, "مهران", 9);
        // The first city listed here, 48, does not share the province's name; that name appears on
        // the second entry, 49, so the first entry of a list is not always the city named like its
        // province.
        Province province9 = new Province(9, "ایلام", y2.l_2.u(new City(48, "ارکواز", 9), city49, city50, city51, city52, new City(53, "دهلران", 9), city53));
        City city54 = new City(56, "برازجان", 10);
        City city55 = new City(57, "بندر کنگان", 10);
        City city56 = new City(58, "بندر گناوه", 10);
        City city57 = new City(59, "خورموج", 10);
        City city58 = new City(60, "جم", 10);
        City city59 = new City(61, "عسلویه", 10);
        Province province10 = new Province(10, "بوشهر", y2.l_2.u(new City(55, "بوشهر", 10), city54, city55, city56, city57, city58, city59));
        City city60 = new City(68, "بروجن", 11);
        City city61 = new City(69, "لردگان", 11);
        City city62 = new City(70, "فرخ‌شهر", 11);
        City city63 = new City(71, "فارسان", 11);
        City city64 = new City(72, "اردل", 11);
        // Six cities, 67–72; numbering resumes here after the 62–66 block that belongs to province
        // 1.
        Province province11 = new Province(11, "چهارمحال و بختیاری", y2.l_2.u(new City(67, "شهرکرد", 11), city60, city61, city62, city63, city64));
        City city65 = new City(74, "قائن", 12);
        City city66 = new City(75, "طبس", 12);
        City city67 = new City(76, "فردوس", 12);
        City city68 = new City(77, "نهبندان", 12);
        City city69 = new City(78, "سربیشه", 12);
        Province province12 = new Province(12, "خراسان جنوبی", y2.l_2.u(new City(73, "بیرجند", 12), city65, city66, city67, city68, city69));
        City city70 = new City(85, "شیروان", 13);
        City city71 = new City(86, "اسفراین", 13);
        City city72 = new City(87, "آشخانه", 13);
        City city73 = new City(88, "جاجرم", 13);
        City city74 = new City(89, "گرمه", 13);
        // Six cities, 84–89, continuing after province 12's 73–78 once the 79–83 block of province
        // 3 is skipped.
        Province province13 = new Province(13, "خراسان شمالی", y2.l_2.u(new City(84, "بجنورد", 13), city70, city71, city72, city73, city74));
        City city75 = new City(91, "دزفول", 14);
        City city76 = new City(93, "خرمشهر", 14);
        City city77 = new City(94, "اندیمشک", 14);
        City city78 = new City(95, "بهبهان", 14);
        City city79 = new City(96, "ایذه", 14);
        City city80 = new City(97, "شوشتر", 14);
        City city81 = new City(98, "ماهشهر", 14);
        // Nine cities, 90–98, with 92 created inline between two locals; its position in the call
        // still keeps the ascending order.
        Province province14 = new Province(14, "خوزستان", y2.l_2.u(new City(90, "اهواز", 14), city75, new City(92, "آبادان", 14), city76, city77, city78, city79, city80, city81));
        City city82 = new City(100, "ابهر", 15);
        City city83 = new City(101, "خرمدره", 15);
        City city84 = new City(102, "قیدار", 15);
        City city85 = new City(103, "هیدج", 15);
        City city86 = new City(104, "ماهنشان", 15);
        Province province15 = new Province(15, "زنجان", y2.l_2.u(new City(99, "زنجان", 15), city82, city83, city84, city85, city86));
        City city87 = new City(105, "سمنان", 16);
        City city88 = new City(106, "شاهرود", 16);
        City city89 = new City(107, "دامغان", 16);
        City city90 = new City(108, "گرمسار", 16);
        City city91 = new City(109, "مهدی‌شهر", 16);
        City city92 = new City(110, "سرخه", 16);
        // The province and its first city share the same name string, and this province, like 7
        // and 31, passes only locals.
        Province province16 = new Province(16, "سمنان", y2.l_2.u(city87, city88, city89, city90, city91, city92));
        City city93 = new City(112, "زابل", 17);
        City city94 = new City(113, "ایرانشهر", 17);
        City city95 = new City(114, "چابهار", 17);
        City city96 = new City(115, "سراوان", 17);
        City city97 = new City(116, "خاش", 17);
        City city98 = new City(117, "کنارک", 17);
        Province province17 = new Province(17, "سیستان و بلوچستان", y2.l_2.u(new City(111, "زاهدان", 17), city93, city94, city95, city96, city97, city98));
        City city99 = new City(125, "الوند", 18);
        City city100 = new City(126, "تاکستان", 18);
        City city101 = new City(127, "آبیک", 18);
        City city102 = new City(128, "محمدیه", 18);
        City city103 = new City(129, "بیدستان", 18);
        Province province18 = new Province(18, "قزوین", y2.l_2.u(new City(124, "قزوین", 18), city99, city100, city101, city102, city103));
        City city104 = new City(131, "قنوات", 19);
        City city105 = new City(132, "جعفریه", 19);
        City city106 = new City(133, "کهک", 19);
        // Four cities, 130–133, the shortest list in the table; every other province holds six to
        // nine.
        Province province19 = new Province(19, "قم", y2.l_2.u(new City(130, "قم", 19), city104, city105, city106));
        City city107 = new City(135, "سقز", 20);
        City city108 = new City(136, "مریوان", 20);
        City city109 = new City(137, "بانه", 20);
        City city110 = new City(138, "قروه", 20);
        City city111 = new City(139, "کامیاران", 20);
        City city112 = new City(140, "بیجار", 20);
        Province province20 = new Province(20, "کردستان", y2.l_2.u(new City(134, "سنندج", 20), city107, city108, city109, city110, city111, city112));
        City city113 = new City(142, "سیرجان", 21);
        City city114 = new City(143, "رفسنجان", 21);
        City city115 = new City(144, "جیرفت", 21);
        City city116 = new City(145, "بم", 21);
        City city117 = new City(146, "زرند", 21);
        City city118 = new City(147, "کهنوج", 21);
        City city119 = new City(148, "شهربابک", 21);
        Province province21 = new Province(21, "کرمان", y2.l_2.u(new City(141, "کرمان", 21), city113, city114, city115, city116, city117, city118, city119));
        City city120 = new City(150, "اسلام‌آباد غرب", 22);
        City city121 = new City(151, "هرسین", 22);
        City city122 = new City(152, "کنگاور", 22);
        City city123 = new City(153, "جوانرود", 22);
        City city124 = new City(154, "صحنه", 22);
        City city125 = new City(155, "پاوه", 22);
        Province province22 = new Province(22, "کرمانشاه", y2.l_2.u(new City(149, "کرمانشاه", 22), city120, city121, city122, city123, city124, city125));
        City city126 = new City(157, "دوگنبدان", 23);
        City city127 = new City(158, "دهدشت", 23);
        City city128 = new City(159, "لیکک", 23);
        City city129 = new City(160, "چرام", 23);
        City city130 = new City(161, "باشت", 23);
        Province province23 = new Province(23, "کهگیلویه و بویراحمد", y2.l_2.u(new City(156, "یاسوج", 23), city126, city127, city128, city129, city130));
        City city131 = new City(163, "گنبد کاووس", 24);
        City city132 = new City(164, "بندر ترکمن", 24);
        City city133 = new City(165, "علی‌آباد کتول", 24);
        City city134 = new City(166, "آزادشهر", 24);
        City city135 = new City(167, "کردکوی", 24);
        Province province24 = new Province(24, "گلستان", y2.l_2.u(new City(162, "گرگان", 24), city131, city132, city133, city134, city135));
        City city136 = new City(169, "بندر انزلی", 25);
        City city137 = new City(170, "لاهیجان", 25);
        City city138 = new City(171, "لنگرود", 25);
        City city139 = new City(172, "هشتپر", 25);
        City city140 = new City(173, "آستارا", 25);
        City city141 = new City(174, "صومعه‌سرا", 25);
        City city142 = new City(175, "رودسر", 25);
        Province province25 = new Province(25, "گیلان", y2.l_2.u(new City(168, "رشت", 25), city136, city137, city138, city139, city140, city141, city142));
        City city143 = new City(177, "بروجرد", 26);
        City city144 = new City(178, "دورود", 26);
        City city145 = new City(179, "کوهدشت", 26);
        City city146 = new City(180, "الیگودرز", 26);
        City city147 = new City(181, "الشتر", 26);
        City city148 = new City(182, "نورآباد", 26);
        Province province26 = new Province(26, "لرستان", y2.l_2.u(new City(176, "خرم‌آباد", 26), city143, city144, city145, city146, city147, city148));
        City city149 = new City(184, "بابل", 27);
        City city150 = new City(185, "آمل", 27);
        City city151 = new City(186, "قائم‌شهر", 27);
        City city152 = new City(187, "بهشهر", 27);
        City city153 = new City(188, "چالوس", 27);
        City city154 = new City(189, "نوشهر", 27);
        City city155 = new City(190, "تنکابن", 27);
        Province province27 = new Province(27, "مازندران", y2.l_2.u(new City(183, "ساری", 27), city149, city150, city151, city152, city153, city154, city155));
        City city156 = new City(192, "ساوه", 28);
        City city157 = new City(193, "خمین", 28);
        City city158 = new City(194, "محلات", 28);
        City city159 = new City(195, "دلیجان", 28);
        City city160 = new City(196, "شازند", 28);
        Province province28 = new Province(28, "مرکزی", y2.l_2.u(new City(191, "اراک", 28), city156, city157, city158, city159, city160));
        City city161 = new City(198, "میناب", 29);
        City city162 = new City(199, "دهبارز", 29);
        City city163 = new City(200, "قشم", 29);
        City city164 = new City(201, "کیش", 29);
        City city165 = new City(202, "بندر لنگه", 29);
        // Seven cities, 197–203; like province 30 below, the last one is created inline after the
        // locals, which keeps the ascending order.
        Province province29 = new Province(29, "هرمزگان", y2.l_2.u(new City(197, "بندرعباس", 29), city161, city162, city163, city164, city165, new City(203, "حاجی‌آباد", 29)));
        City city166 = new City(205, "ملایر", 30);
        City city167 = new City(206, "نهاوند", 30);
        City city168 = new City(207, "اسدآباد", 30);
        City city169 = new City(208, "تویسرکان", 30);
        City city170 = new City(209, "بهار", 30);
        Province province30 = new Province(30, "همدان", y2.l_2.u(new City(204, "همدان", 30), city166, city167, city168, city169, city170, new City(210, "کبودرآهنگ", 30)));
        City city171 = new City(211, "یزد", 31);
        City city172 = new City(212, "میبد", 31);
        City city173 = new City(213, "اردکان", 31);
        City city174 = new City(214, "بافق", 31);
        City city175 = new City(215, "مهریز", 31);
        City city176 = new City(216, "ابرکوه", 31);
        // Six cities, 211–216, the last run; 216 is the highest first argument in the table, so
        // 217 is the next unused number.
        Province province31 = new Province(31, "یزد", y2.l_2.u(city171, city172, city173, city174, city175, city176));
        // Passes provinces 1 to 31 in id order, so any caller that indexes the result by position
        // depends on this argument order. As the last statement, it completes the only assignment
        // of the final field before class initialization ends.
        iranProvinces = y2.l_2.u(province, province2, province3, province4, province5, province6, province7, province8, province9, province10, province11, province12, province13, province14, province15, province16, province17, province18, province19, province20, province21, province22, province23, province24, province25, province26, province27, province28, province29, province30, province31);
    }
}
