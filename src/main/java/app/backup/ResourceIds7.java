/*
 * Holds a flat table of int resource identifiers and nothing else: there are no methods, no
 * mutable state and no required call order. Each field is a public static final int with a literal
 * initializer, which makes it a compile-time constant, so other classes compile the number itself
 * into their code rather than reading this class at run time. In the fields traced below, the
 * decimal initializer equals the hexadecimal digits in the field's name. The fields are not in
 * numeric order, so code that needs them sorted, or needs to find one by value, must do its own
 * sorting or searching.
 */
package app.backup;

// Resource identifiers, each field named after its hexadecimal id.
public final class ResourceIds7 {
  /**
   * Worked example of the name-to-value rule: 0x7F120337 is 0x7F120000 plus 0x337. 0x7F120000 is
   * 127 × 16777216 + 18 × 65536 = 2130706432 + 1179648 = 2131886080. 0x337 is 3 × 256 + 3 × 16 + 7
   * = 823. 2131886080 + 823 = 2131886903, which is the literal on this line.
   */
  public static final int ID_7F120337 = 2131886903;

  public static final int ID_7F1201EF = 2131886575;

  /**
   * 0x3D1 is 3 × 256 + 13 × 16 + 1 = 977, and 2131886080 + 977 = 2131887057. A maintainer who
   * edits a value here must keep the name and the literal in step. The compiler uses only the
   * decimal literal, so a wrong literal is silently compiled into every caller.
   */
  public static final int ID_7F1203D1 = 2131887057;

  /**
   * 0xD2 is 13 × 16 + 2 = 210, so the value is 2131886080 + 210 = 2131886290. Every value traced
   * so far starts with the same top sixteen bits, 0x7F12. Shifting this value right by sixteen
   * with >>> gives 127 × 256 + 18 = 32530.
   */
  public static final int ID_7F1200D2 = 2131886290;

  /**
   * 0x4A7 is 1024 + 10 × 16 + 7 = 1191, and 2131886080 + 1191 = 2131887271. Masking this value
   * with 0xFFFF keeps only the low sixteen bits and gives back 1191. Masking is a way to recover
   * the suffix digits of the name from the number.
   */
  public static final int ID_7F1204A7 = 2131887271;

  public static final int ID_7F120473 = 2131887219;

  /**
   * 0x33 is 3 × 16 + 3 = 51, and 2131886080 + 51 = 2131886131. The leading byte 0x7F is below
   * 0x80, so the sign bit is clear. The literal is therefore a positive int and needs no cast or
   * long type.
   */
  public static final int ID_7F120033 = 2131886131;

  public static final int ID_7F1204DB = 2131887323;

  public static final int ID_7F1202CD = 2131886797;

  public static final int ID_7F1201AB = 2131886507;

  public static final int ID_7F12022E = 2131886638;

  public static final int ID_7F1202A9 = 2131886761;

  public static final int ID_7F120125 = 2131886373;

  public static final int ID_7F12043B = 2131887163;

  public static final int ID_7F120166 = 2131886438;

  public static final int ID_7F1201F8 = 2131886584;

  public static final int ID_7F120417 = 2131887127;

  public static final int ID_7F1201CB = 2131886539;

  public static final int ID_7F1203D4 = 2131887060;

  public static final int ID_7F120024 = 2131886116;

  public static final int ID_7F1204B2 = 2131887282;

  public static final int ID_7F12047E = 2131887230;

  public static final int ID_7F1203AB = 2131887019;

  public static final int ID_7F120329 = 2131886889;

  public static final int ID_7F12008F = 2131886223;

  public static final int ID_7F12025A = 2131886682;

  public static final int ID_7F1204E6 = 2131887334;

  public static final int ID_7F1202D6 = 2131886806;

  public static final int ID_7F1200ED = 2131886317;

  public static final int ID_7F12036F = 2131886959;

  public static final int ID_7F1201AE = 2131886510;

  public static final int ID_7F12018C = 2131886476;

  public static final int ID_7F120301 = 2131886849;

  public static final int ID_7F1201E6 = 2131886566;

  public static final int ID_7F1203C9 = 2131887049;

  public static final int ID_7F1200CB = 2131886283;

  public static final int ID_7F12049D = 2131887261;

  public static final int ID_7F120469 = 2131887209;

  public static final int ID_7F12004B = 2131886155;

  public static final int ID_7F1204D1 = 2131887313;

  public static final int ID_7F1202C4 = 2131886788;

  public static final int ID_7F1201A3 = 2131886499;

  public static final int ID_7F120227 = 2131886631;

  public static final int ID_7F120165 = 2131886437;

  public static final int ID_7F1201F7 = 2131886583;

  public static final int ID_7F12027F = 2131886719;

  public static final int ID_7F1200D8 = 2131886296;

  /**
   * 0x23 is 2 × 16 + 3 = 35, so the value is 2131886080 + 35 = 2131886115. Calling
   * Integer.toHexString on it yields the lowercase text 7f120023. To rebuild the field name from
   * the value, the text needs uppercasing and the ID_ prefix.
   */
  public static final int ID_7F120023 = 2131886115;

  public static final int ID_7F1204B1 = 2131887281;

  public static final int ID_7F12047D = 2131887229;

  public static final int ID_7F120259 = 2131886681;

  public static final int ID_7F1204E5 = 2131887333;

  public static final int ID_7F1202D5 = 2131886805;

  public static final int ID_7F12010B = 2131886347;

  public static final int ID_7F120234 = 2131886644;

  public static final int ID_7F12018B = 2131886475;

  public static final int ID_7F1203FC = 2131887100;

  public static final int ID_7F12023F = 2131886655;

  public static final int ID_7F120429 = 2131887145;

  public static final int ID_7F1202FC = 2131886844;

  public static final int ID_7F120334 = 2131886900;

  public static final int ID_7F120271 = 2131886705;

  public static final int ID_7F1200C7 = 2131886279;

  public static final int ID_7F120498 = 2131887256;

  public static final int ID_7F120464 = 2131887204;

  public static final int ID_7F120137 = 2131886391;

  public static final int ID_7F12007D = 2131886205;

  public static final int ID_7F120046 = 2131886150;

  public static final int ID_7F120030 = 2131886128;

  public static final int ID_7F1204CC = 2131887308;

  public static final int ID_7F1200FD = 2131886333;

  public static final int ID_7F120223 = 2131886627;

  public static final int ID_7F1203FF = 2131887103;

  public static final int ID_7F12011E = 2131886366;

  public static final int ID_7F12042E = 2131887150;

  public static final int ID_7F120304 = 2131886852;

  public static final int ID_7F12015D = 2131886429;

  public static final int ID_7F1201E9 = 2131886569;

  public static final int ID_7F1201C1 = 2131886529;

  public static final int ID_7F120016 = 2131886102;

  public static final int ID_7F1204A0 = 2131887264;

  public static final int ID_7F12046C = 2131887212;

  public static final int ID_7F120322 = 2131886882;

  public static final int ID_7F120082 = 2131886210;

  public static final int ID_7F12004E = 2131886158;

  public static final int ID_7F120251 = 2131886673;

  public static final int ID_7F1204D4 = 2131887316;

  public static final int ID_7F1202C7 = 2131886791;

  public static final int ID_7F120365 = 2131886949;

  public static final int ID_7F12017E = 2131886462;

  public static final int ID_7F1202A4 = 2131886756;

  public static final int ID_7F120120 = 2131886368;

  public static final int ID_7F120430 = 2131887152;

  public static final int ID_7F120306 = 2131886854;

  public static final int ID_7F12015F = 2131886431;

  public static final int ID_7F1201EB = 2131886571;

  public static final int ID_7F120412 = 2131887122;

  public static final int ID_7F1201C3 = 2131886531;

  public static final int ID_7F120276 = 2131886710;

  public static final int ID_7F1203CC = 2131887052;

  public static final int ID_7F1200CE = 2131886286;

  public static final int ID_7F120018 = 2131886104;

  public static final int ID_7F1204A2 = 2131887266;

  public static final int ID_7F12046E = 2131887214;

  public static final int ID_7F1203A6 = 2131887014;

  public static final int ID_7F120324 = 2131886884;

  public static final int ID_7F120084 = 2131886212;

  public static final int ID_7F120050 = 2131886160;

  public static final int ID_7F120253 = 2131886675;

  public static final int ID_7F1204D6 = 2131887318;

  public static final int ID_7F1202C9 = 2131886793;

  public static final int ID_7F1200E8 = 2131886312;

  public static final int ID_7F120367 = 2131886951;

  public static final int ID_7F120102 = 2131886338;

  public static final int ID_7F1201A6 = 2131886502;

  public static final int ID_7F12022A = 2131886634;

  public static final int ID_7F120180 = 2131886464;

  public static final int ID_7F120299 = 2131886745;

  public static final int ID_7F1202DF = 2131886815;

  /**
   * 0x422 is 1024 + 2 × 16 + 2 = 1058, and 2131886080 + 1058 = 2131887138. Because this is a
   * constant variable, a switch statement may use it as a case label. Two case labels with the
   * same value in one switch would not compile, however.
   */
  public static final int ID_7F120422 = 2131887138;

  public static final int ID_7F120094 = 2131886228;

  public static final int ID_7F120157 = 2131886423;

  public static final int ID_7F1201B9 = 2131886521;

  public static final int ID_7F12026A = 2131886698;

  public static final int ID_7F1203C0 = 2131887040;

  public static final int ID_7F1200BF = 2131886271;

  public static final int ID_7F12048F = 2131887247;

  public static final int ID_7F12045B = 2131887195;

  public static final int ID_7F12039B = 2131887003;

  public static final int ID_7F120143 = 2131886403;

  public static final int ID_7F120076 = 2131886198;

  public static final int ID_7F120380 = 2131886976;

  public static final int ID_7F12024B = 2131886667;

  public static final int ID_7F1204C3 = 2131887299;

  public static final int ID_7F12035D = 2131886941;

  public static final int ID_7F1200F6 = 2131886326;

  public static final int ID_7F12019A = 2131886490;

  public static final int ID_7F12021B = 2131886619;

  public static final int ID_7F1203FE = 2131887102;

  public static final int ID_7F1202E5 = 2131886821;

  public static final int ID_7F12011B = 2131886363;

  public static final int ID_7F12042B = 2131887147;

  public static final int ID_7F1202FF = 2131886847;

  public static final int ID_7F1201E4 = 2131886564;

  public static final int ID_7F120410 = 2131887120;

  public static final int ID_7F120273 = 2131886707;

  public static final int ID_7F1200CA = 2131886282;

  /**
   * 0x13 is 19, not thirteen, so the value is 2131886080 + 19 = 2131886099. The suffix digits must
   * be read in base sixteen when checking a name against its literal.
   */
  public static final int ID_7F120013 = 2131886099;

  public static final int ID_7F12049B = 2131887259;

  public static final int ID_7F120467 = 2131887207;

  public static final int ID_7F120149 = 2131886409;

  public static final int ID_7F12031F = 2131886879;

  public static final int ID_7F12007F = 2131886207;

  public static final int ID_7F120049 = 2131886153;

  public static final int ID_7F1204CF = 2131887311;

  public static final int ID_7F1202C2 = 2131886786;

  public static final int ID_7F1200E6 = 2131886310;

  public static final int ID_7F1200FF = 2131886335;

  public static final int ID_7F120226 = 2131886630;

  public static final int ID_7F12017B = 2131886459;

  public static final int ID_7F120405 = 2131887109;

  public static final int ID_7F1202AB = 2131886763;

  public static final int ID_7F1202ED = 2131886829;

  public static final int ID_7F120126 = 2131886374;

  public static final int ID_7F120245 = 2131886661;

  public static final int ID_7F120310 = 2131886864;

  public static final int ID_7F120291 = 2131886737;

  public static final int ID_7F120167 = 2131886439;

  public static final int ID_7F1201FA = 2131886586;

  public static final int ID_7F120355 = 2131886933;

  public static final int ID_7F120419 = 2131887129;

  public static final int ID_7F1201CC = 2131886540;

  public static final int ID_7F120280 = 2131886720;

  public static final int ID_7F1203D6 = 2131887062;

  /**
   * 0xDA is 13 × 16 + 10 = 218, and 2131886080 + 218 = 2131886298. The letters A to F in a name
   * count as ten to fifteen, as here, where D contributes 208 and A contributes 10.
   */
  public static final int ID_7F1200DA = 2131886298;

  public static final int ID_7F120026 = 2131886118;

  public static final int ID_7F1204B4 = 2131887284;

  public static final int ID_7F120480 = 2131887232;

  public static final int ID_7F1203AD = 2131887021;

  public static final int ID_7F120151 = 2131886417;

  public static final int ID_7F12032A = 2131886890;

  public static final int ID_7F12013D = 2131886397;

  public static final int ID_7F12005A = 2131886170;

  public static final int ID_7F12044D = 2131887181;

  public static final int ID_7F12025B = 2131886683;

  public static final int ID_7F1204E8 = 2131887336;

  public static final int ID_7F1202D8 = 2131886808;

  public static final int ID_7F1203E1 = 2131887073;

  public static final int ID_7F1200EF = 2131886319;

  public static final int ID_7F120370 = 2131886960;

  public static final int ID_7F12010C = 2131886348;

  public static final int ID_7F1201B0 = 2131886512;

  public static final int ID_7F120236 = 2131886646;

  public static final int ID_7F12018E = 2131886478;

  public static final int ID_7F120262 = 2131886690;

  public static final int ID_7F1203EF = 2131887087;

  public static final int ID_7F120203 = 2131886595;

  /**
   * 0x2A5 is 2 × 256 + 10 × 16 + 5 = 512 + 160 + 5 = 677. Adding 677 to 2131886080 gives
   * 2131886757, the literal on this line.
   */
  public static final int ID_7F1202A5 = 2131886757;

  public static final int ID_7F120121 = 2131886369;

  public static final int ID_7F120242 = 2131886658;

  public static final int ID_7F120431 = 2131887153;

  public static final int ID_7F120307 = 2131886855;

  public static final int ID_7F12028D = 2131886733;

  public static final int ID_7F120160 = 2131886432;

  public static final int ID_7F120343 = 2131886915;

  public static final int ID_7F1201EC = 2131886572;

  public static final int ID_7F12037A = 2131886970;

  public static final int ID_7F120353 = 2131886931;

  public static final int ID_7F120413 = 2131887123;

  public static final int ID_7F1201C4 = 2131886532;

  public static final int ID_7F1203CD = 2131887053;

  public static final int ID_7F120019 = 2131886105;

  public static final int ID_7F1204A3 = 2131887267;

  public static final int ID_7F12046F = 2131887215;

  public static final int ID_7F1200AC = 2131886252;

  public static final int ID_7F120069 = 2131886185;

  public static final int ID_7F120391 = 2131886993;

  public static final int ID_7F1203A7 = 2131887015;

  public static final int ID_7F120325 = 2131886885;

  public static final int ID_7F12013A = 2131886394;

  public static final int ID_7F120085 = 2131886213;

  public static final int ID_7F120051 = 2131886161;

  public static final int ID_7F120449 = 2131887177;

  public static final int ID_7F120254 = 2131886676;

  public static final int ID_7F1204D7 = 2131887319;

  public static final int ID_7F1200B5 = 2131886261;

  public static final int ID_7F1202CA = 2131886794;

  public static final int ID_7F12020E = 2131886606;

  public static final int ID_7F1203DF = 2131887071;

  public static final int ID_7F1200E9 = 2131886313;

  public static final int ID_7F120368 = 2131886952;

  public static final int ID_7F1201A7 = 2131886503;

  public static final int ID_7F120181 = 2131886465;

  public static final int ID_7F12011D = 2131886365;

  public static final int ID_7F12042D = 2131887149;

  public static final int ID_7F120303 = 2131886851;

  public static final int ID_7F1201E8 = 2131886568;

  public static final int ID_7F120378 = 2131886968;

  public static final int ID_7F1201C0 = 2131886528;

  public static final int ID_7F120274 = 2131886708;

  public static final int ID_7F1203CA = 2131887050;

  public static final int ID_7F1200CC = 2131886284;

  public static final int ID_7F120015 = 2131886101;

  public static final int ID_7F12049F = 2131887263;

  public static final int ID_7F12046B = 2131887211;

  public static final int ID_7F120321 = 2131886881;

  public static final int ID_7F120081 = 2131886209;

  /**
   * 0x4D is 4 × 16 + 13 = 77, and 2131886080 + 77 = 2131886157. Reading this constant from another
   * class does not cause this class to be initialized, because a constant variable's value is
   * already fixed at compile time.
   */
  public static final int ID_7F12004D = 2131886157;

  public static final int ID_7F1204D3 = 2131887315;

  public static final int ID_7F1202C6 = 2131886790;

  public static final int ID_7F12020C = 2131886604;

  public static final int ID_7F120364 = 2131886948;

  public static final int ID_7F120100 = 2131886336;

  public static final int ID_7F1201A4 = 2131886500;

  public static final int ID_7F120228 = 2131886632;

  public static final int ID_7F12017D = 2131886461;

  public static final int ID_7F1202F1 = 2131886833;

  public static final int ID_7F1201D4 = 2131886548;

  /**
   * 0x5 is just 5, so the value is 2131886085. Small suffixes such as this show that the low part
   * is an offset from 2131886080. Subtracting that base from any value traced here leaves the
   * number encoded by the name's last digits.
   */
  public static final int ID_7F120005 = 2131886085;

  public static final int ID_7F120488 = 2131887240;

  public static final int ID_7F120454 = 2131887188;

  public static final int ID_7F12003B = 2131886139;

  public static final int ID_7F1204BC = 2131887292;

  public static final int ID_7F1202B2 = 2131886770;

  public static final int ID_7F12016D = 2131886445;

  public static final int ID_7F12029B = 2131886747;

  public static final int ID_7F1202F7 = 2131886839;

  public static final int ID_7F1201DD = 2131886557;

  public static final int ID_7F1203C3 = 2131887043;

  public static final int ID_7F120493 = 2131887251;

  public static final int ID_7F12045F = 2131887199;

  public static final int ID_7F12039D = 2131887005;

  public static final int ID_7F120041 = 2131886145;

  public static final int ID_7F1204C7 = 2131887303;

  public static final int ID_7F1202BB = 2131886779;

  public static final int ID_7F12019D = 2131886493;

  public static final int ID_7F120349 = 2131886921;

  public static final int ID_7F1203F0 = 2131887088;

  public static final int ID_7F120243 = 2131886659;

  public static final int ID_7F120433 = 2131887155;

  public static final int ID_7F1201ED = 2131886573;

  public static final int ID_7F1201C6 = 2131886534;

  public static final int ID_7F120278 = 2131886712;

  public static final int ID_7F1203CF = 2131887055;

  public static final int ID_7F1200D0 = 2131886288;

  public static final int ID_7F1204A5 = 2131887269;

  public static final int ID_7F12012D = 2131886381;

  public static final int ID_7F120471 = 2131887217;

  public static final int ID_7F12006A = 2131886186;

  public static final int ID_7F12013B = 2131886395;

  public static final int ID_7F120087 = 2131886215;

  public static final int ID_7F1204D9 = 2131887321;

  public static final int ID_7F1202CB = 2131886795;

  public static final int ID_7F12036A = 2131886954;

  public static final int ID_7F120104 = 2131886340;

  public static final int ID_7F1201A9 = 2131886505;

  public static final int ID_7F12022C = 2131886636;

  public static final int ID_7F1201EE = 2131886574;

  public static final int ID_7F120414 = 2131887124;

  public static final int ID_7F1201C7 = 2131886535;

  public static final int ID_7F120279 = 2131886713;

  public static final int ID_7F1203D0 = 2131887056;

  public static final int ID_7F1200D1 = 2131886289;

  public static final int ID_7F12001A = 2131886106;

  public static final int ID_7F1204A6 = 2131887270;

  public static final int ID_7F120472 = 2131887218;

  public static final int ID_7F1204DA = 2131887322;

  public static final int ID_7F1202CC = 2131886796;

  public static final int ID_7F1200EA = 2131886314;

  public static final int ID_7F12036B = 2131886955;

  public static final int ID_7F120105 = 2131886341;

  public static final int ID_7F1201AA = 2131886506;

  public static final int ID_7F12022D = 2131886637;

  public static final int ID_7F120182 = 2131886466;

  public static final int ID_7F120347 = 2131886919;

  public static final int ID_7F1203FB = 2131887099;

  public static final int ID_7F1203EB = 2131887083;

  public static final int ID_7F120201 = 2131886593;

  public static final int ID_7F12029F = 2131886751;

  public static final int ID_7F1202E3 = 2131886819;

  public static final int ID_7F120119 = 2131886361;

  public static final int ID_7F12023E = 2131886654;

  public static final int ID_7F120428 = 2131887144;

  public static final int ID_7F1202FB = 2131886843;

  public static final int ID_7F120289 = 2131886729;

  public static final int ID_7F120098 = 2131886232;

  public static final int ID_7F12015C = 2131886428;

  public static final int ID_7F120333 = 2131886899;

  public static final int ID_7F120340 = 2131886912;

  public static final int ID_7F1201E1 = 2131886561;

  public static final int ID_7F120377 = 2131886967;

  public static final int ID_7F1203B2 = 2131887026;

  public static final int ID_7F12040F = 2131887119;

  public static final int ID_7F1201BE = 2131886526;

  public static final int ID_7F120270 = 2131886704;

  public static final int ID_7F1203C6 = 2131887046;

  public static final int ID_7F1200C6 = 2131886278;

  /**
   * 0x10 is sixteen, so the value is 2131886080 + 16 = 2131886096. Reading the suffix as decimal
   * ten would give the wrong number, which is why the digits must be treated as hexadecimal.
   */
  public static final int ID_7F120010 = 2131886096;

  public static final int ID_7F120497 = 2131887255;

  public static final int ID_7F12012B = 2131886379;

  public static final int ID_7F120463 = 2131887203;

  public static final int ID_7F120065 = 2131886181;

  public static final int ID_7F12038F = 2131886991;

  public static final int ID_7F1203A1 = 2131887009;

  public static final int ID_7F120147 = 2131886407;

  public static final int ID_7F12031D = 2131886877;

  public static final int ID_7F120136 = 2131886390;

  /**
   * 0x7C is 7 × 16 + 12 = 124, and 2131886080 + 124 = 2131886204. The value stays well inside the
   * positive int range, since the sum is far below 2147483647.
   */
  public static final int ID_7F12007C = 2131886204;

  public static final int ID_7F120045 = 2131886149;

  public static final int ID_7F120445 = 2131887173;

  public static final int ID_7F120384 = 2131886980;

  public static final int ID_7F120250 = 2131886672;

  public static final int ID_7F12002F = 2131886127;

  public static final int ID_7F1204CB = 2131887307;

  public static final int ID_7F1200B2 = 2131886258;

  public static final int ID_7F1202BF = 2131886783;

  public static final int ID_7F12020B = 2131886603;

  public static final int ID_7F1200A2 = 2131886242;

  public static final int ID_7F1200E5 = 2131886309;

  public static final int ID_7F120362 = 2131886946;

  public static final int ID_7F1200FC = 2131886332;

  public static final int ID_7F1201A0 = 2131886496;

  public static final int ID_7F120222 = 2131886626;

  public static final int ID_7F120178 = 2131886456;

  public static final int ID_7F12030A = 2131886858;

  public static final int ID_7F1201F2 = 2131886578;

  public static final int ID_7F1200D4 = 2131886292;

  public static final int ID_7F12001D = 2131886109;

  public static final int ID_7F1204AA = 2131887274;

  public static final int ID_7F120476 = 2131887222;

  public static final int ID_7F120054 = 2131886164;

  public static final int ID_7F1204DE = 2131887326;

  public static final int ID_7F1202D0 = 2131886800;

  public static final int ID_7F120230 = 2131886640;

  public static final int ID_7F120185 = 2131886469;

  public static final int ID_7F120438 = 2131887160;

  public static final int ID_7F1203D3 = 2131887059;

  public static final int ID_7F1200D6 = 2131886294;

  public static final int ID_7F120020 = 2131886112;

  public static final int ID_7F1204AE = 2131887278;

  public static final int ID_7F12047A = 2131887226;

  public static final int ID_7F12008C = 2131886220;

  public static final int ID_7F1204E2 = 2131887330;

  public static final int ID_7F1201AD = 2131886509;

  public static final int ID_7F120232 = 2131886642;

  public static final int ID_7F120188 = 2131886472;

  public static final int ID_7F1202E9 = 2131886825;

  public static final int ID_7F120434 = 2131887156;

  public static final int ID_7F120308 = 2131886856;

  public static final int ID_7F12028E = 2131886734;

  public static final int ID_7F1201F0 = 2131886576;

  public static final int ID_7F12027A = 2131886714;

  public static final int ID_7F12001B = 2131886107;

  public static final int ID_7F1204A8 = 2131887272;

  public static final int ID_7F120474 = 2131887220;

  public static final int ID_7F12014D = 2131886413;

  public static final int ID_7F120088 = 2131886216;

  /**
   * 0x52 is 5 × 16 + 2 = 82, giving 2131886162. Callers compiled against this value keep
   * 2131886162 in their own class files. If this line changes, those callers keep the old number
   * until they are recompiled.
   */
  public static final int ID_7F120052 = 2131886162;

  public static final int ID_7F12044A = 2131887178;

  public static final int ID_7F1204DC = 2131887324;

  public static final int ID_7F1202CE = 2131886798;

  public static final int ID_7F120106 = 2131886342;

  public static final int ID_7F120183 = 2131886467;

  public static final int ID_7F12034B = 2131886923;

  public static final int ID_7F120404 = 2131887108;

  public static final int ID_7F1203F3 = 2131887091;

  public static final int ID_7F120205 = 2131886597;

  public static final int ID_7F1202AA = 2131886762;

  public static final int ID_7F1202EC = 2131886828;

  public static final int ID_7F12043C = 2131887164;

  public static final int ID_7F12033B = 2131886907;

  public static final int ID_7F1201F9 = 2131886585;

  public static final int ID_7F120418 = 2131887128;

  public static final int ID_7F1203D5 = 2131887061;

  public static final int ID_7F1200D9 = 2131886297;

  public static final int ID_7F120025 = 2131886117;

  public static final int ID_7F1204B3 = 2131887283;

  public static final int ID_7F12012F = 2131886383;

  public static final int ID_7F12047F = 2131887231;

  public static final int ID_7F12006D = 2131886189;

  public static final int ID_7F120393 = 2131886995;

  public static final int ID_7F1203AC = 2131887020;

  public static final int ID_7F120150 = 2131886416;

  public static final int ID_7F120090 = 2131886224;

  public static final int ID_7F120037 = 2131886135;

  public static final int ID_7F1204E7 = 2131887335;

  public static final int ID_7F1202D7 = 2131886807;

  public static final int ID_7F1200EE = 2131886318;

  public static final int ID_7F1201AF = 2131886511;

  public static final int ID_7F120235 = 2131886645;

  public static final int ID_7F12018D = 2131886477;

  public static final int ID_7F1203EA = 2131887082;

  public static final int ID_7F12029E = 2131886750;

  public static final int ID_7F120118 = 2131886360;

  public static final int ID_7F120427 = 2131887143;

  public static final int ID_7F1202FA = 2131886842;

  public static final int ID_7F120288 = 2131886728;

  public static final int ID_7F120097 = 2131886231;

  public static final int ID_7F12015B = 2131886427;

  public static final int ID_7F120332 = 2131886898;

  public static final int ID_7F1201E0 = 2131886560;

  public static final int ID_7F120376 = 2131886966;

  public static final int ID_7F12040E = 2131887118;

  public static final int ID_7F1201BD = 2131886525;

  public static final int ID_7F12026F = 2131886703;

  public static final int ID_7F1203C5 = 2131887045;

  public static final int ID_7F1200C5 = 2131886277;

  public static final int ID_7F12000F = 2131886095;

  public static final int ID_7F120496 = 2131887254;

  public static final int ID_7F120462 = 2131887202;

  public static final int ID_7F120064 = 2131886180;

  public static final int ID_7F1203A0 = 2131887008;

  public static final int ID_7F12031C = 2131886876;

  public static final int ID_7F12007B = 2131886203;

  public static final int ID_7F120044 = 2131886148;

  public static final int ID_7F120444 = 2131887172;

  public static final int ID_7F120383 = 2131886979;

  public static final int ID_7F12024F = 2131886671;

  public static final int ID_7F12002E = 2131886126;

  public static final int ID_7F1204CA = 2131887306;

  public static final int ID_7F1202BE = 2131886782;

  public static final int ID_7F12020A = 2131886602;

  public static final int ID_7F1200E4 = 2131886308;

  public static final int ID_7F120361 = 2131886945;

  public static final int ID_7F1200FB = 2131886331;

  public static final int ID_7F12019F = 2131886495;

  public static final int ID_7F120221 = 2131886625;

  public static final int ID_7F120177 = 2131886455;

  public static final int ID_7F1203ED = 2131887085;

  public static final int ID_7F1202A2 = 2131886754;

  public static final int ID_7F1202E6 = 2131886822;

  public static final int ID_7F12011C = 2131886364;

  public static final int ID_7F12042C = 2131887148;

  public static final int ID_7F120302 = 2131886850;

  public static final int ID_7F12028B = 2131886731;

  public static final int ID_7F120335 = 2131886901;

  public static final int ID_7F1201E7 = 2131886567;

  public static final int ID_7F120014 = 2131886100;

  public static final int ID_7F12049E = 2131887262;

  public static final int ID_7F12046A = 2131887210;

  public static final int ID_7F120067 = 2131886183;

  public static final int ID_7F1203A4 = 2131887012;

  public static final int ID_7F12014A = 2131886410;

  public static final int ID_7F120320 = 2131886880;

  public static final int ID_7F120080 = 2131886208;

  public static final int ID_7F12004C = 2131886156;

  public static final int ID_7F120447 = 2131887175;

  public static final int ID_7F120031 = 2131886129;

  public static final int ID_7F1204D2 = 2131887314;

  public static final int ID_7F1202C5 = 2131886789;

  public static final int ID_7F12017C = 2131886460;

  public static final int ID_7F12034A = 2131886922;

  public static final int ID_7F120403 = 2131887107;

  public static final int ID_7F120263 = 2131886691;

  public static final int ID_7F1203F2 = 2131887090;

  public static final int ID_7F120204 = 2131886596;

  public static final int ID_7F1202A8 = 2131886760;

  /**
   * 0x2EA is 2 × 256 + 14 × 16 + 10 = 512 + 224 + 10 = 746. Added to 2131886080, that gives
   * 2131886826.
   */
  public static final int ID_7F1202EA = 2131886826;

  public static final int ID_7F120124 = 2131886372;

  public static final int ID_7F120439 = 2131887161;

  public static final int ID_7F12030E = 2131886862;

  public static final int ID_7F12009D = 2131886237;

  public static final int ID_7F120164 = 2131886436;

  public static final int ID_7F12033A = 2131886906;

  public static final int ID_7F1201F5 = 2131886581;

  public static final int ID_7F12037C = 2131886972;

  public static final int ID_7F1203B5 = 2131887029;

  public static final int ID_7F120354 = 2131886932;

  public static final int ID_7F120416 = 2131887126;

  public static final int ID_7F1201CA = 2131886538;

  public static final int ID_7F12027D = 2131886717;

  public static final int ID_7F1200D7 = 2131886295;

  public static final int ID_7F120021 = 2131886113;

  public static final int ID_7F1204AF = 2131887279;

  public static final int ID_7F12012E = 2131886382;

  public static final int ID_7F12047B = 2131887227;

  public static final int ID_7F1200AD = 2131886253;

  public static final int ID_7F12006C = 2131886188;

  public static final int ID_7F120392 = 2131886994;

  public static final int ID_7F1203AA = 2131887018;

  public static final int ID_7F12014E = 2131886414;

  public static final int ID_7F120328 = 2131886888;

  public static final int ID_7F12008D = 2131886221;

  public static final int ID_7F120058 = 2131886168;

  public static final int ID_7F120389 = 2131886985;

  public static final int ID_7F120258 = 2131886680;

  public static final int ID_7F120036 = 2131886134;

  public static final int ID_7F1204E3 = 2131887331;

  public static final int ID_7F1202D3 = 2131886803;

  public static final int ID_7F120210 = 2131886608;

  public static final int ID_7F1200A5 = 2131886245;

  public static final int ID_7F1203E0 = 2131887072;

  public static final int ID_7F1200EC = 2131886316;

  public static final int ID_7F12036E = 2131886958;

  public static final int ID_7F120109 = 2131886345;

  public static final int ID_7F120233 = 2131886643;

  public static final int ID_7F120189 = 2131886473;

  public static final int ID_7F1203F6 = 2131887094;

  public static final int ID_7F12025E = 2131886686;

  public static final int ID_7F1203E5 = 2131887077;

  public static final int ID_7F120296 = 2131886742;

  public static final int ID_7F1202DC = 2131886812;

  public static final int ID_7F120112 = 2131886354;

  public static final int ID_7F12023C = 2131886652;

  public static final int ID_7F12041F = 2131887135;

  public static final int ID_7F1202F3 = 2131886835;

  public static final int ID_7F120285 = 2131886725;

  /**
   * 0x93 is 9 × 16 + 3 = 147, and 2131886080 + 147 = 2131886227. The decimal literal holds the
   * same value as writing 0x7F120093 directly; Java treats both forms as the same int.
   */
  public static final int ID_7F120093 = 2131886227;

  public static final int ID_7F12033E = 2131886910;

  public static final int ID_7F1201D7 = 2131886551;

  public static final int ID_7F1203AF = 2131887023;

  public static final int ID_7F12034F = 2131886927;

  public static final int ID_7F1201B8 = 2131886520;

  public static final int ID_7F120269 = 2131886697;

  public static final int ID_7F1203BE = 2131887038;

  public static final int ID_7F1200BD = 2131886269;

  public static final int ID_7F120008 = 2131886088;

  public static final int ID_7F12048C = 2131887244;

  public static final int ID_7F120458 = 2131887192;

  public static final int ID_7F1200A8 = 2131886248;

  public static final int ID_7F12005F = 2131886175;

  public static final int ID_7F120398 = 2131887000;

  public static final int ID_7F120140 = 2131886400;

  public static final int ID_7F120316 = 2131886870;

  public static final int ID_7F120134 = 2131886388;

  public static final int ID_7F120073 = 2131886195;

  public static final int ID_7F12003D = 2131886141;

  public static final int ID_7F120441 = 2131887169;

  public static final int ID_7F12037F = 2131886975;

  public static final int ID_7F1204C0 = 2131887296;

  /**
   * 0xB0 is 11 × 16 = 176, so the value is 2131886080 + 176 = 2131886256. A trailing zero digit in
   * the name means the offset is an exact multiple of sixteen.
   */
  public static final int ID_7F1200B0 = 2131886256;

  public static final int ID_7F1202B5 = 2131886773;

  public static final int ID_7F12009F = 2131886239;

  public static final int ID_7F1203DB = 2131887067;

  public static final int ID_7F12035C = 2131886940;

  public static final int ID_7F1200F5 = 2131886325;

  public static final int ID_7F120198 = 2131886488;

  public static final int ID_7F120219 = 2131886617;

  public static final int ID_7F120170 = 2131886448;

  public static final int ID_7F1203F4 = 2131887092;

  public static final int ID_7F12025C = 2131886684;

  public static final int ID_7F1203E2 = 2131887074;

  public static final int ID_7F1201FC = 2131886588;

  public static final int ID_7F120293 = 2131886739;

  public static final int ID_7F1202DA = 2131886810;

  public static final int ID_7F12010F = 2131886351;

  public static final int ID_7F120238 = 2131886648;

  public static final int ID_7F12041B = 2131887131;

  public static final int ID_7F1202EE = 2131886830;

  public static final int ID_7F120282 = 2131886722;

  public static final int ID_7F120092 = 2131886226;

  public static final int ID_7F120153 = 2131886419;

  public static final int ID_7F12032C = 2131886892;

  public static final int ID_7F12033C = 2131886908;

  public static final int ID_7F1201CF = 2131886543;

  public static final int ID_7F120372 = 2131886962;

  public static final int ID_7F1203AE = 2131887022;

  /**
   * 0x34C is 3 × 256 + 4 × 16 + 12 = 768 + 64 + 12 = 844. Adding 844 to 2131886080 gives
   * 2131886924.
   */
  public static final int ID_7F12034C = 2131886924;

  public static final int ID_7F1201B3 = 2131886515;

  public static final int ID_7F120264 = 2131886692;

  public static final int ID_7F1203B7 = 2131887031;

  public static final int ID_7F1200B6 = 2131886262;

  public static final int ID_7F120001 = 2131886081;

  public static final int ID_7F120483 = 2131887235;

  public static final int ID_7F12044F = 2131887183;

  public static final int ID_7F1200A6 = 2131886246;

  public static final int ID_7F12005C = 2131886172;

  public static final int ID_7F12038A = 2131886986;

  public static final int ID_7F120395 = 2131886997;

  public static final int ID_7F12013E = 2131886398;

  public static final int ID_7F120313 = 2131886867;

  public static final int ID_7F120130 = 2131886384;

  public static final int ID_7F12006F = 2131886191;

  public static final int ID_7F120038 = 2131886136;

  /**
   * 0x4EB is 1024 + 14 × 16 + 11 = 1259, and 2131886080 + 1259 = 2131887339. Masking with 0xFFFF
   * recovers 1259, which fits easily within the sixteen low bits.
   */
  public static final int ID_7F1204EB = 2131887339;

  public static final int ID_7F12043E = 2131887166;

  public static final int ID_7F12037E = 2131886974;

  public static final int ID_7F120247 = 2131886663;

  public static final int ID_7F120028 = 2131886120;

  public static final int ID_7F1204B7 = 2131887287;

  public static final int ID_7F1200AE = 2131886254;

  public static final int ID_7F1202AD = 2131886765;

  public static final int ID_7F120206 = 2131886598;

  public static final int ID_7F12009E = 2131886238;

  public static final int ID_7F1203D8 = 2131887064;

  public static final int ID_7F120357 = 2131886935;

  public static final int ID_7F1200F0 = 2131886320;

  public static final int ID_7F120191 = 2131886481;

  public static final int ID_7F120212 = 2131886610;

  public static final int ID_7F120169 = 2131886441;

  public static final int ID_7F12032F = 2131886895;

  public static final int ID_7F1201DA = 2131886554;

  public static final int ID_7F1203C1 = 2131887041;

  public static final int ID_7F1200C0 = 2131886272;

  public static final int ID_7F120490 = 2131887248;

  public static final int ID_7F12045C = 2131887196;

  public static final int ID_7F12002B = 2131886123;

  public static final int ID_7F1204C4 = 2131887300;

  public static final int ID_7F1202B8 = 2131886776;

  public static final int ID_7F12019B = 2131886491;

  public static final int ID_7F12021C = 2131886620;

  public static final int ID_7F120292 = 2131886738;

  public static final int ID_7F12010E = 2131886350;

  public static final int ID_7F12041A = 2131887130;

  public static final int ID_7F120152 = 2131886418;

  public static final int ID_7F1201CE = 2131886542;

  public static final int ID_7F120406 = 2131887110;

  /**
   * 0x1B2 is 256 + 11 × 16 + 2 = 434, giving 2131886514. To check a name against its literal,
   * convert the three suffix digits and add them to 2131886080, as here.
   */
  public static final int ID_7F1201B2 = 2131886514;

  public static final int ID_7F1203B6 = 2131887030;

  /**
   * The suffix is 0x0000, so this value is the base itself: 127 × 16777216 + 18 × 65536 =
   * 2131886080. Every other value traced in this class is this number plus the suffix of its own
   * name.
   */
  public static final int ID_7F120000 = 2131886080;

  public static final int ID_7F120482 = 2131887234;

  public static final int ID_7F12044E = 2131887182;

  public static final int ID_7F120394 = 2131886996;

  public static final int ID_7F120312 = 2131886866;

  public static final int ID_7F12006E = 2131886190;

  public static final int ID_7F1204EA = 2131887338;

  public static final int ID_7F120246 = 2131886662;

  public static final int ID_7F1204B6 = 2131887286;

  public static final int ID_7F1202AC = 2131886764;

  public static final int ID_7F1200DC = 2131886300;

  public static final int ID_7F120356 = 2131886934;

  public static final int ID_7F120190 = 2131886480;

  public static final int ID_7F120168 = 2131886440;

  public static final int ID_7F1202F2 = 2131886834;

  public static final int ID_7F1201D5 = 2131886549;

  public static final int ID_7F1203BC = 2131887036;

  public static final int ID_7F1200BB = 2131886267;

  public static final int ID_7F12048A = 2131887242;

  public static final int ID_7F120456 = 2131887190;

  public static final int ID_7F12003C = 2131886140;

  public static final int ID_7F1204BE = 2131887294;

  public static final int ID_7F1202B3 = 2131886771;

  public static final int ID_7F120196 = 2131886486;

  public static final int ID_7F120217 = 2131886615;

  public static final int ID_7F120155 = 2131886421;

  public static final int ID_7F1201D2 = 2131886546;

  public static final int ID_7F120266 = 2131886694;

  public static final int ID_7F1200B8 = 2131886264;

  public static final int ID_7F120003 = 2131886083;

  public static final int ID_7F120486 = 2131887238;

  public static final int ID_7F120452 = 2131887186;

  public static final int ID_7F120249 = 2131886665;

  public static final int ID_7F1204BA = 2131887290;

  public static final int ID_7F1202B0 = 2131886768;

  public static final int ID_7F1200F2 = 2131886322;

  public static final int ID_7F120214 = 2131886612;

  public static final int ID_7F12016B = 2131886443;

  public static final int ID_7F120401 = 2131887105;

  public static final int ID_7F120244 = 2131886660;

  public static final int ID_7F120436 = 2131887158;

  public static final int ID_7F12030C = 2131886860;

  public static final int ID_7F120339 = 2131886905;

  public static final int ID_7F12027C = 2131886716;

  public static final int ID_7F1200D5 = 2131886293;

  public static final int ID_7F1204AC = 2131887276;

  public static final int ID_7F120478 = 2131887224;

  public static final int ID_7F12013C = 2131886396;

  /**
   * 0x8A is 8 × 16 + 10 = 138, so the value is 2131886080 + 138 = 2131886218. Shifting the value
   * right by sixteen gives 32530, the same high part as the other traced fields.
   */
  public static final int ID_7F12008A = 2131886218;

  public static final int ID_7F120056 = 2131886166;

  public static final int ID_7F120035 = 2131886133;

  public static final int ID_7F1204E0 = 2131887328;

  public static final int ID_7F120108 = 2131886344;

  public static final int ID_7F120231 = 2131886641;

  public static final int ID_7F120402 = 2131887106;

  public static final int ID_7F120123 = 2131886371;

  public static final int ID_7F120437 = 2131887159;

  public static final int ID_7F12030D = 2131886861;

  public static final int ID_7F120163 = 2131886435;

  public static final int ID_7F1201F4 = 2131886580;

  public static final int ID_7F1201C9 = 2131886537;

  public static final int ID_7F12001F = 2131886111;

  public static final int ID_7F1204AD = 2131887277;

  public static final int ID_7F120479 = 2131887225;

  public static final int ID_7F120327 = 2131886887;

  public static final int ID_7F12008B = 2131886219;

  public static final int ID_7F120057 = 2131886167;

  public static final int ID_7F120257 = 2131886679;

  public static final int ID_7F1204E1 = 2131887329;

  public static final int ID_7F1202D2 = 2131886802;

  public static final int ID_7F12036D = 2131886957;

  public static final int ID_7F120187 = 2131886471;

  public static final int ID_7F12029A = 2131886746;

  public static final int ID_7F120115 = 2131886357;

  public static final int ID_7F120424 = 2131887140;

  public static final int ID_7F1202F6 = 2131886838;

  public static final int ID_7F120158 = 2131886424;

  public static final int ID_7F1201DC = 2131886556;

  public static final int ID_7F12040C = 2131887116;

  public static final int ID_7F1201BA = 2131886522;

  public static final int ID_7F12026C = 2131886700;

  public static final int ID_7F1203C2 = 2131887042;

  public static final int ID_7F1200C2 = 2131886274;

  public static final int ID_7F12000C = 2131886092;

  public static final int ID_7F120492 = 2131887250;

  public static final int ID_7F12045E = 2131887198;

  public static final int ID_7F12039C = 2131887004;

  public static final int ID_7F120319 = 2131886873;

  public static final int ID_7F120078 = 2131886200;

  public static final int ID_7F120040 = 2131886144;

  public static final int ID_7F12024C = 2131886668;

  public static final int ID_7F1204C6 = 2131887302;

  public static final int ID_7F1202BA = 2131886778;

  public static final int ID_7F1200E2 = 2131886306;

  public static final int ID_7F12035E = 2131886942;

  public static final int ID_7F1200F8 = 2131886328;

  public static final int ID_7F12019C = 2131886492;

  public static final int ID_7F12021E = 2131886622;

  /**
   * 0x174 is 256 + 7 × 16 + 4 = 372, giving 2131886452. The field on the last line of the class,
   * 0x175, holds 2131886453, one higher.
   */
  public static final int ID_7F120174 = 2131886452;

  public static final int ID_7F1202A6 = 2131886758;

  public static final int ID_7F1202E8 = 2131886824;

  public static final int ID_7F120432 = 2131887154;

  public static final int ID_7F12009B = 2131886235;

  public static final int ID_7F120161 = 2131886433;

  public static final int ID_7F1201C5 = 2131886533;

  public static final int ID_7F120277 = 2131886711;

  public static final int ID_7F1203CE = 2131887054;

  public static final int ID_7F1200CF = 2131886287;

  public static final int ID_7F1204A4 = 2131887268;

  public static final int ID_7F120470 = 2131887216;

  public static final int ID_7F1203A8 = 2131887016;

  public static final int ID_7F12014C = 2131886412;

  public static final int ID_7F120086 = 2131886214;

  public static final int ID_7F120387 = 2131886983;

  public static final int ID_7F120255 = 2131886677;

  public static final int ID_7F1204D8 = 2131887320;

  public static final int ID_7F120369 = 2131886953;

  public static final int ID_7F120103 = 2131886339;

  public static final int ID_7F1201A8 = 2131886504;

  public static final int ID_7F12022B = 2131886635;

  public static final int ID_7F1203F8 = 2131887096;

  public static final int ID_7F1202E0 = 2131886816;

  public static final int ID_7F120114 = 2131886356;

  public static final int ID_7F120423 = 2131887139;

  public static final int ID_7F1202F5 = 2131886837;

  public static final int ID_7F1201DB = 2131886555;

  public static final int ID_7F12040B = 2131887115;

  public static final int ID_7F12026B = 2131886699;

  public static final int ID_7F1200C1 = 2131886273;

  public static final int ID_7F12000B = 2131886091;

  public static final int ID_7F120491 = 2131887249;

  public static final int ID_7F12045D = 2131887197;

  public static final int ID_7F120144 = 2131886404;

  public static final int ID_7F120318 = 2131886872;

  public static final int ID_7F120077 = 2131886199;

  public static final int ID_7F12003F = 2131886143;

  public static final int ID_7F1204C5 = 2131887301;

  public static final int ID_7F1202B9 = 2131886777;

  public static final int ID_7F1200E1 = 2131886305;

  public static final int ID_7F1200F7 = 2131886327;

  public static final int ID_7F12021D = 2131886621;

  public static final int ID_7F120173 = 2131886451;

  public static final int ID_7F1203F5 = 2131887093;

  public static final int ID_7F120295 = 2131886741;

  public static final int ID_7F1202DB = 2131886811;

  public static final int ID_7F120111 = 2131886353;

  public static final int ID_7F12023B = 2131886651;

  public static final int ID_7F1202F0 = 2131886832;

  /**
   * 0x284 is 2 × 256 + 8 × 16 + 4 = 512 + 128 + 4 = 644. The sum 2131886080 + 644 is 2131886724.
   */
  public static final int ID_7F120284 = 2131886724;

  public static final int ID_7F120156 = 2131886422;

  public static final int ID_7F1201D3 = 2131886547;

  public static final int ID_7F12034E = 2131886926;

  public static final int ID_7F120408 = 2131887112;

  public static final int ID_7F1201B6 = 2131886518;

  public static final int ID_7F120267 = 2131886695;

  public static final int ID_7F1203BA = 2131887034;

  public static final int ID_7F1200B9 = 2131886265;

  public static final int ID_7F120004 = 2131886084;

  public static final int ID_7F120487 = 2131887239;

  public static final int ID_7F120453 = 2131887187;

  public static final int ID_7F120397 = 2131886999;

  public static final int ID_7F12013F = 2131886399;

  public static final int ID_7F120315 = 2131886869;

  public static final int ID_7F120133 = 2131886387;

  public static final int ID_7F12003A = 2131886138;

  public static final int ID_7F120440 = 2131887168;

  public static final int ID_7F12024A = 2131886666;

  public static final int ID_7F1204BB = 2131887291;

  public static final int ID_7F1202B1 = 2131886769;

  public static final int ID_7F1203DA = 2131887066;

  public static final int ID_7F1200DE = 2131886302;

  public static final int ID_7F12035A = 2131886938;

  public static final int ID_7F1200F3 = 2131886323;

  public static final int ID_7F120194 = 2131886484;

  public static final int ID_7F120215 = 2131886613;

  public static final int ID_7F12016C = 2131886444;

  public static final int ID_7F12025D = 2131886685;

  public static final int ID_7F1203E4 = 2131887076;

  public static final int ID_7F1201FD = 2131886589;

  public static final int ID_7F120294 = 2131886740;

  public static final int ID_7F120110 = 2131886352;

  public static final int ID_7F12023A = 2131886650;

  public static final int ID_7F12041D = 2131887133;

  public static final int ID_7F1202EF = 2131886831;

  public static final int ID_7F120283 = 2131886723;

  public static final int ID_7F120154 = 2131886420;

  public static final int ID_7F12033D = 2131886909;

  public static final int ID_7F1201D1 = 2131886545;

  public static final int ID_7F120373 = 2131886963;

  public static final int ID_7F12034D = 2131886925;

  public static final int ID_7F120407 = 2131887111;

  public static final int ID_7F1201B5 = 2131886517;

  public static final int ID_7F1203B9 = 2131887033;

  public static final int ID_7F120002 = 2131886082;

  public static final int ID_7F120485 = 2131887237;

  public static final int ID_7F120451 = 2131887185;

  public static final int ID_7F1200A7 = 2131886247;

  public static final int ID_7F12005E = 2131886174;

  /**
   * 0x38B is 768 + 8 × 16 + 11 = 907, giving 2131886987. Adding a field means choosing a suffix,
   * converting it the same way and writing the decimal sum as the literal.
   */
  public static final int ID_7F12038B = 2131886987;

  public static final int ID_7F120396 = 2131886998;

  public static final int ID_7F120314 = 2131886868;

  public static final int ID_7F120132 = 2131886386;

  public static final int ID_7F120071 = 2131886193;

  public static final int ID_7F120039 = 2131886137;

  public static final int ID_7F12043F = 2131887167;

  public static final int ID_7F120248 = 2131886664;

  public static final int ID_7F1204B9 = 2131887289;

  public static final int ID_7F1200AF = 2131886255;

  public static final int ID_7F1202AF = 2131886767;

  public static final int ID_7F120207 = 2131886599;

  public static final int ID_7F1203D9 = 2131887065;

  public static final int ID_7F1200DD = 2131886301;

  public static final int ID_7F120359 = 2131886937;

  public static final int ID_7F120193 = 2131886483;

  public static final int ID_7F12016A = 2131886442;

  public static final int ID_7F120127 = 2131886375;

  public static final int ID_7F12043D = 2131887165;

  public static final int ID_7F120311 = 2131886865;

  public static final int ID_7F1201FB = 2131886587;

  public static final int ID_7F12037D = 2131886973;

  public static final int ID_7F1201CD = 2131886541;

  public static final int ID_7F120281 = 2131886721;

  public static final int ID_7F1203D7 = 2131887063;

  public static final int ID_7F1200DB = 2131886299;

  public static final int ID_7F120027 = 2131886119;

  public static final int ID_7F1204B5 = 2131887285;

  public static final int ID_7F120481 = 2131887233;

  public static final int ID_7F12032B = 2131886891;

  public static final int ID_7F120091 = 2131886225;

  public static final int ID_7F12005B = 2131886171;

  public static final int ID_7F1204E9 = 2131887337;

  public static final int ID_7F1202D9 = 2131886809;

  public static final int ID_7F120211 = 2131886609;

  public static final int ID_7F120371 = 2131886961;

  public static final int ID_7F12010D = 2131886349;

  public static final int ID_7F1201B1 = 2131886513;

  public static final int ID_7F120237 = 2131886647;

  public static final int ID_7F12018F = 2131886479;

  public static final int ID_7F12030B = 2131886859;

  public static final int ID_7F1201F3 = 2131886579;

  public static final int ID_7F12001E = 2131886110;

  public static final int ID_7F1204AB = 2131887275;

  public static final int ID_7F120477 = 2131887223;

  public static final int ID_7F120055 = 2131886165;

  public static final int ID_7F1204DF = 2131887327;

  public static final int ID_7F1202D1 = 2131886801;

  public static final int ID_7F120186 = 2131886470;

  public static final int ID_7F1202A1 = 2131886753;

  /**
   * 0x300 is 3 × 256 = 768, so the value is 2131886080 + 768 = 2131886848. Multiples of 256 in the
   * suffix show up as round steps in the decimal literal.
   */
  public static final int ID_7F120300 = 2131886848;

  public static final int ID_7F1201E5 = 2131886565;

  public static final int ID_7F1203C8 = 2131887048;

  public static final int ID_7F12049C = 2131887260;

  public static final int ID_7F120468 = 2131887208;

  public static final int ID_7F1203A3 = 2131887011;

  public static final int ID_7F12004A = 2131886154;

  public static final int ID_7F1204D0 = 2131887312;

  public static final int ID_7F1202C3 = 2131886787;

  public static final int ID_7F1201A2 = 2131886498;

  public static final int ID_7F120344 = 2131886916;

  public static final int ID_7F1203E3 = 2131887075;

  public static final int ID_7F120239 = 2131886649;

  public static final int ID_7F12041C = 2131887132;

  public static final int ID_7F1201D0 = 2131886544;

  public static final int ID_7F1201B4 = 2131886516;

  public static final int ID_7F120265 = 2131886693;

  public static final int ID_7F1203B8 = 2131887032;

  public static final int ID_7F1200B7 = 2131886263;

  public static final int ID_7F120484 = 2131887236;

  public static final int ID_7F120128 = 2131886376;

  public static final int ID_7F120450 = 2131887184;

  public static final int ID_7F12005D = 2131886173;

  public static final int ID_7F120131 = 2131886385;

  public static final int ID_7F120070 = 2131886192;

  public static final int ID_7F1204B8 = 2131887288;

  public static final int ID_7F1202AE = 2131886766;

  public static final int ID_7F120358 = 2131886936;

  public static final int ID_7F1200F1 = 2131886321;

  public static final int ID_7F120192 = 2131886482;

  public static final int ID_7F120213 = 2131886611;

  public static final int ID_7F1201D6 = 2131886550;

  public static final int ID_7F120409 = 2131887113;

  public static final int ID_7F1201B7 = 2131886519;

  public static final int ID_7F120268 = 2131886696;

  public static final int ID_7F1203BD = 2131887037;

  public static final int ID_7F1200BC = 2131886268;

  public static final int ID_7F120007 = 2131886087;

  public static final int ID_7F12048B = 2131887243;

  public static final int ID_7F120457 = 2131887191;

  public static final int ID_7F1204BF = 2131887295;

  public static final int ID_7F1202B4 = 2131886772;

  public static final int ID_7F1200DF = 2131886303;

  public static final int ID_7F12035B = 2131886939;

  public static final int ID_7F1200F4 = 2131886324;

  public static final int ID_7F120197 = 2131886487;

  public static final int ID_7F120218 = 2131886616;

  public static final int ID_7F12016F = 2131886447;

  public static final int ID_7F120348 = 2131886920;

  public static final int ID_7F120400 = 2131887104;

  /**
   * 0x3EE is 768 + 14 × 16 + 14 = 1006, and 2131886080 + 1006 = 2131887086.
   */
  public static final int ID_7F1203EE = 2131887086;

  public static final int ID_7F120202 = 2131886594;

  public static final int ID_7F1202A3 = 2131886755;

  public static final int ID_7F1202E7 = 2131886823;

  public static final int ID_7F12011F = 2131886367;

  public static final int ID_7F120241 = 2131886657;

  public static final int ID_7F12042F = 2131887151;

  public static final int ID_7F120305 = 2131886853;

  public static final int ID_7F12028C = 2131886732;

  public static final int ID_7F12009A = 2131886234;

  public static final int ID_7F12015E = 2131886430;

  public static final int ID_7F120336 = 2131886902;

  public static final int ID_7F120342 = 2131886914;

  public static final int ID_7F1201EA = 2131886570;

  public static final int ID_7F120379 = 2131886969;

  public static final int ID_7F1203B4 = 2131887028;

  public static final int ID_7F120411 = 2131887121;

  public static final int ID_7F1201C2 = 2131886530;

  public static final int ID_7F120275 = 2131886709;

  public static final int ID_7F1203CB = 2131887051;

  public static final int ID_7F1200CD = 2131886285;

  public static final int ID_7F120017 = 2131886103;

  public static final int ID_7F1204A1 = 2131887265;

  public static final int ID_7F12012C = 2131886380;

  public static final int ID_7F12046D = 2131887213;

  public static final int ID_7F120068 = 2131886184;

  public static final int ID_7F120390 = 2131886992;

  public static final int ID_7F1203A5 = 2131887013;

  public static final int ID_7F12014B = 2131886411;

  public static final int ID_7F120323 = 2131886883;

  public static final int ID_7F120139 = 2131886393;

  public static final int ID_7F120083 = 2131886211;

  public static final int ID_7F12004F = 2131886159;

  public static final int ID_7F120448 = 2131887176;

  public static final int ID_7F120386 = 2131886982;

  public static final int ID_7F120252 = 2131886674;

  public static final int ID_7F120032 = 2131886130;

  public static final int ID_7F1204D5 = 2131887317;

  public static final int ID_7F1200B4 = 2131886260;

  public static final int ID_7F1202C8 = 2131886792;

  public static final int ID_7F12020D = 2131886605;

  public static final int ID_7F1200A4 = 2131886244;

  public static final int ID_7F1200E7 = 2131886311;

  public static final int ID_7F120366 = 2131886950;

  public static final int ID_7F120101 = 2131886337;

  public static final int ID_7F1201A5 = 2131886501;

  public static final int ID_7F120229 = 2131886633;

  public static final int ID_7F12017F = 2131886463;

  public static final int ID_7F1202FD = 2131886845;

  public static final int ID_7F1201E2 = 2131886562;

  /**
   * 0xC8 is 12 × 16 + 8 = 200, giving 2131886280. Because these are plain int constants, comparing
   * two of them with == compares the numbers directly, with no boxing involved.
   */
  public static final int ID_7F1200C8 = 2131886280;

  public static final int ID_7F120011 = 2131886097;

  public static final int ID_7F120499 = 2131887257;

  public static final int ID_7F120465 = 2131887205;

  public static final int ID_7F120047 = 2131886151;

  public static final int ID_7F1204CD = 2131887309;

  public static final int ID_7F1202C0 = 2131886784;

  public static final int ID_7F120224 = 2131886628;

  public static final int ID_7F120179 = 2131886457;

  /**
   * 0x41E is 1024 + 16 + 14 = 1054. Adding 1054 to 2131886080 gives 2131887134.
   */
  public static final int ID_7F12041E = 2131887134;

  public static final int ID_7F1203BB = 2131887035;

  public static final int ID_7F1200BA = 2131886266;

  public static final int ID_7F120006 = 2131886086;

  public static final int ID_7F120489 = 2131887241;

  public static final int ID_7F120455 = 2131887189;

  public static final int ID_7F120072 = 2131886194;

  public static final int ID_7F1204BD = 2131887293;

  public static final int ID_7F120195 = 2131886485;

  public static final int ID_7F120216 = 2131886614;

  public static final int ID_7F12016E = 2131886446;

  public static final int ID_7F1202EB = 2131886827;

  public static final int ID_7F12043A = 2131887162;

  public static final int ID_7F12030F = 2131886863;

  public static final int ID_7F120290 = 2131886736;

  public static final int ID_7F1201F6 = 2131886582;

  public static final int ID_7F12027E = 2131886718;

  public static final int ID_7F120022 = 2131886114;

  public static final int ID_7F1204B0 = 2131887280;

  public static final int ID_7F12047C = 2131887228;

  public static final int ID_7F12014F = 2131886415;

  public static final int ID_7F12008E = 2131886222;

  public static final int ID_7F120059 = 2131886169;

  public static final int ID_7F12044C = 2131887180;

  public static final int ID_7F1204E4 = 2131887332;

  public static final int ID_7F1202D4 = 2131886804;

  public static final int ID_7F12010A = 2131886346;

  public static final int ID_7F12018A = 2131886474;

  public static final int ID_7F120345 = 2131886917;

  public static final int ID_7F1203F7 = 2131887095;

  public static final int ID_7F1203E6 = 2131887078;

  public static final int ID_7F1201FE = 2131886590;

  public static final int ID_7F120297 = 2131886743;

  public static final int ID_7F1202DD = 2131886813;

  public static final int ID_7F120420 = 2131887136;

  public static final int ID_7F12032D = 2131886893;

  public static final int ID_7F1201D8 = 2131886552;

  public static final int ID_7F12040A = 2131887114;

  public static final int ID_7F1203BF = 2131887039;

  public static final int ID_7F1200BE = 2131886270;

  public static final int ID_7F120009 = 2131886089;

  /**
   * 0x48D is 1024 + 8 × 16 + 13 = 1165, giving 2131887245. A search for a field by value has to
   * scan the whole class, since numeric order and source order differ.
   */
  public static final int ID_7F12048D = 2131887245;

  public static final int ID_7F120129 = 2131886377;

  public static final int ID_7F120459 = 2131887193;

  public static final int ID_7F120060 = 2131886176;

  public static final int ID_7F12038C = 2131886988;

  public static final int ID_7F120399 = 2131887001;

  public static final int ID_7F120141 = 2131886401;

  public static final int ID_7F120074 = 2131886196;

  public static final int ID_7F120029 = 2131886121;

  public static final int ID_7F1204C1 = 2131887297;

  public static final int ID_7F1202B6 = 2131886774;

  public static final int ID_7F1200E0 = 2131886304;

  public static final int ID_7F120199 = 2131886489;

  public static final int ID_7F12021A = 2131886618;

  public static final int ID_7F120171 = 2131886449;

  public static final int ID_7F1203F1 = 2131887089;

  public static final int ID_7F1202A7 = 2131886759;

  public static final int ID_7F120122 = 2131886370;

  public static final int ID_7F120435 = 2131887157;

  public static final int ID_7F120309 = 2131886857;

  public static final int ID_7F12028F = 2131886735;

  public static final int ID_7F12009C = 2131886236;

  public static final int ID_7F120162 = 2131886434;

  public static final int ID_7F120338 = 2131886904;

  public static final int ID_7F1201F1 = 2131886577;

  public static final int ID_7F12037B = 2131886971;

  public static final int ID_7F120415 = 2131887125;

  public static final int ID_7F1201C8 = 2131886536;

  public static final int ID_7F12027B = 2131886715;

  public static final int ID_7F1203D2 = 2131887058;

  public static final int ID_7F1200D3 = 2131886291;

  public static final int ID_7F12001C = 2131886108;

  public static final int ID_7F1204A9 = 2131887273;

  public static final int ID_7F120475 = 2131887221;

  public static final int ID_7F12006B = 2131886187;

  public static final int ID_7F1203A9 = 2131887017;

  public static final int ID_7F120326 = 2131886886;

  public static final int ID_7F120089 = 2131886217;

  public static final int ID_7F120053 = 2131886163;

  public static final int ID_7F12044B = 2131887179;

  public static final int ID_7F120388 = 2131886984;

  public static final int ID_7F120256 = 2131886678;

  public static final int ID_7F120034 = 2131886132;

  public static final int ID_7F1204DD = 2131887325;

  public static final int ID_7F1202CF = 2131886799;

  public static final int ID_7F12020F = 2131886607;

  public static final int ID_7F1200EB = 2131886315;

  public static final int ID_7F12036C = 2131886956;

  public static final int ID_7F120107 = 2131886343;

  public static final int ID_7F1201AC = 2131886508;

  /**
   * 0x22F is 2 × 256 + 2 × 16 + 15 = 559, and 2131886080 + 559 = 2131886639.
   */
  public static final int ID_7F12022F = 2131886639;

  public static final int ID_7F120184 = 2131886468;

  public static final int ID_7F1203E7 = 2131887079;

  public static final int ID_7F120298 = 2131886744;

  public static final int ID_7F1202DE = 2131886814;

  public static final int ID_7F120113 = 2131886355;

  public static final int ID_7F120421 = 2131887137;

  public static final int ID_7F1202F4 = 2131886836;

  public static final int ID_7F120286 = 2131886726;

  public static final int ID_7F12032E = 2131886894;

  public static final int ID_7F1201D9 = 2131886553;

  public static final int ID_7F12000A = 2131886090;

  public static final int ID_7F12048E = 2131887246;

  public static final int ID_7F12045A = 2131887194;

  public static final int ID_7F120061 = 2131886177;

  public static final int ID_7F12039A = 2131887002;

  public static final int ID_7F120142 = 2131886402;

  public static final int ID_7F120317 = 2131886871;

  public static final int ID_7F120075 = 2131886197;

  public static final int ID_7F12003E = 2131886142;

  public static final int ID_7F120442 = 2131887170;

  public static final int ID_7F12002A = 2131886122;

  public static final int ID_7F1204C2 = 2131887298;

  public static final int ID_7F1202B7 = 2131886775;

  public static final int ID_7F120172 = 2131886450;

  public static final int ID_7F120346 = 2131886918;

  public static final int ID_7F1203FA = 2131887098;

  public static final int ID_7F120260 = 2131886688;

  public static final int ID_7F1203E9 = 2131887081;

  public static final int ID_7F120200 = 2131886592;

  public static final int ID_7F12029D = 2131886749;

  public static final int ID_7F1202E2 = 2131886818;

  public static final int ID_7F120117 = 2131886359;

  public static final int ID_7F120426 = 2131887142;

  public static final int ID_7F1202F9 = 2131886841;

  public static final int ID_7F120096 = 2131886230;

  public static final int ID_7F12015A = 2131886426;

  public static final int ID_7F120331 = 2131886897;

  public static final int ID_7F1201DF = 2131886559;

  public static final int ID_7F120375 = 2131886965;

  public static final int ID_7F1203B1 = 2131887025;

  public static final int ID_7F120351 = 2131886929;

  public static final int ID_7F12040D = 2131887117;

  public static final int ID_7F1201BC = 2131886524;

  public static final int ID_7F12026E = 2131886702;

  public static final int ID_7F1200C4 = 2131886276;

  public static final int ID_7F12000E = 2131886094;

  public static final int ID_7F120495 = 2131887253;

  public static final int ID_7F12012A = 2131886378;

  public static final int ID_7F120461 = 2131887201;

  /**
   * 0xAA is 10 × 16 + 10 = 170, and 2131886080 + 170 = 2131886250.
   */
  public static final int ID_7F1200AA = 2131886250;

  public static final int ID_7F120063 = 2131886179;

  public static final int ID_7F12038E = 2131886990;

  public static final int ID_7F12039F = 2131887007;

  public static final int ID_7F120146 = 2131886406;

  public static final int ID_7F12031B = 2131886875;

  public static final int ID_7F12007A = 2131886202;

  public static final int ID_7F120043 = 2131886147;

  public static final int ID_7F120382 = 2131886978;

  public static final int ID_7F12024E = 2131886670;

  public static final int ID_7F12002D = 2131886125;

  public static final int ID_7F1204C9 = 2131887305;

  public static final int ID_7F1202BD = 2131886781;

  public static final int ID_7F120209 = 2131886601;

  public static final int ID_7F1200A1 = 2131886241;

  public static final int ID_7F1203DD = 2131887069;

  public static final int ID_7F1200E3 = 2131886307;

  public static final int ID_7F120360 = 2131886944;

  public static final int ID_7F1200FA = 2131886330;

  public static final int ID_7F120220 = 2131886624;

  public static final int ID_7F120176 = 2131886454;

  public static final int ID_7F1203FD = 2131887101;

  public static final int ID_7F120261 = 2131886689;

  public static final int ID_7F1203EC = 2131887084;

  public static final int ID_7F1202A0 = 2131886752;

  public static final int ID_7F1202E4 = 2131886820;

  public static final int ID_7F12011A = 2131886362;

  public static final int ID_7F120240 = 2131886656;

  public static final int ID_7F12042A = 2131887146;

  public static final int ID_7F1202FE = 2131886846;

  public static final int ID_7F12028A = 2131886730;

  public static final int ID_7F120099 = 2131886233;

  public static final int ID_7F120341 = 2131886913;

  public static final int ID_7F1201E3 = 2131886563;

  public static final int ID_7F1203B3 = 2131887027;

  public static final int ID_7F120352 = 2131886930;

  public static final int ID_7F1201BF = 2131886527;

  public static final int ID_7F120272 = 2131886706;

  public static final int ID_7F1203C7 = 2131887047;

  public static final int ID_7F1200C9 = 2131886281;

  public static final int ID_7F120012 = 2131886098;

  public static final int ID_7F12049A = 2131887258;

  public static final int ID_7F120466 = 2131887206;

  public static final int ID_7F1200AB = 2131886251;

  public static final int ID_7F120066 = 2131886182;

  public static final int ID_7F1203A2 = 2131887010;

  public static final int ID_7F120148 = 2131886408;

  public static final int ID_7F12031E = 2131886878;

  public static final int ID_7F120138 = 2131886392;

  public static final int ID_7F12007E = 2131886206;

  /**
   * 0x48 is 4 × 16 + 8 = 72, giving 2131886152. The value has the same high sixteen bits, 0x7F12,
   * as the other fields traced in this class.
   */
  public static final int ID_7F120048 = 2131886152;

  public static final int ID_7F120446 = 2131887174;

  public static final int ID_7F120385 = 2131886981;

  public static final int ID_7F1204CE = 2131887310;

  public static final int ID_7F1200B3 = 2131886259;

  public static final int ID_7F1202C1 = 2131886785;

  public static final int ID_7F1200A3 = 2131886243;

  public static final int ID_7F1203DE = 2131887070;

  public static final int ID_7F120363 = 2131886947;

  public static final int ID_7F1200FE = 2131886334;

  public static final int ID_7F1201A1 = 2131886497;

  public static final int ID_7F120225 = 2131886629;

  public static final int ID_7F12017A = 2131886458;

  public static final int ID_7F1203F9 = 2131887097;

  public static final int ID_7F12025F = 2131886687;

  public static final int ID_7F1203E8 = 2131887080;

  /**
   * 0x1FF is 256 + 255 = 511, giving 2131886591. Changing a suffix in a name without changing the
   * literal would leave callers with this old number.
   */
  public static final int ID_7F1201FF = 2131886591;

  public static final int ID_7F12029C = 2131886748;

  public static final int ID_7F1202E1 = 2131886817;

  public static final int ID_7F120116 = 2131886358;

  public static final int ID_7F12023D = 2131886653;

  public static final int ID_7F120425 = 2131887141;

  public static final int ID_7F1202F8 = 2131886840;

  public static final int ID_7F120287 = 2131886727;

  public static final int ID_7F120095 = 2131886229;

  public static final int ID_7F120159 = 2131886425;

  public static final int ID_7F120330 = 2131886896;

  public static final int ID_7F12033F = 2131886911;

  public static final int ID_7F1201DE = 2131886558;

  public static final int ID_7F120374 = 2131886964;

  public static final int ID_7F1203B0 = 2131887024;

  public static final int ID_7F120350 = 2131886928;

  public static final int ID_7F1201BB = 2131886523;

  public static final int ID_7F12026D = 2131886701;

  public static final int ID_7F1203C4 = 2131887044;

  public static final int ID_7F1200C3 = 2131886275;

  public static final int ID_7F12000D = 2131886093;

  public static final int ID_7F120494 = 2131887252;

  public static final int ID_7F120460 = 2131887200;

  public static final int ID_7F1200A9 = 2131886249;

  public static final int ID_7F120062 = 2131886178;

  public static final int ID_7F12038D = 2131886989;

  public static final int ID_7F12039E = 2131887006;

  public static final int ID_7F120145 = 2131886405;

  public static final int ID_7F12031A = 2131886874;

  public static final int ID_7F120135 = 2131886389;

  public static final int ID_7F120079 = 2131886201;

  public static final int ID_7F120042 = 2131886146;

  public static final int ID_7F120443 = 2131887171;

  public static final int ID_7F120381 = 2131886977;

  /**
   * 0x24D is 512 + 4 × 16 + 13 = 589, and 2131886080 + 589 = 2131886669.
   */
  public static final int ID_7F12024D = 2131886669;

  public static final int ID_7F12002C = 2131886124;

  public static final int ID_7F1204C8 = 2131887304;

  public static final int ID_7F1200B1 = 2131886257;

  public static final int ID_7F1202BC = 2131886780;

  public static final int ID_7F120208 = 2131886600;

  public static final int ID_7F1200A0 = 2131886240;

  public static final int ID_7F1203DC = 2131887068;

  public static final int ID_7F12035F = 2131886943;

  public static final int ID_7F1200F9 = 2131886329;

  public static final int ID_7F12019E = 2131886494;

  public static final int ID_7F12021F = 2131886623;

  public static final int ID_7F120175 = 2131886453;
}
