#!/usr/bin/perl
# Writes R.java for every library package, holding only the symbols the library itself lists in
# its AAR R.txt, with the final ids from the app's R.txt (aapt --output-text-symbols).
# Much smaller than aapt --extra-packages, which copies the app's whole R into every package.
# usage: r-from-symbols.pl <app-package> <app R.txt> <out-dir> <unpacked-aar-dir>...
use strict;
use warnings;
use File::Path qw(make_path);

my ($app_pkg, $app_rtxt, $out, @libs) = @ARGV;

my %val;
open(my $fh, '<', $app_rtxt) or die "$app_rtxt: $!";
while (<$fh>) {
  chomp;
  my ($jt, $type, $name, $v) = /^(int(?:\[\])?) (\w+) (\w+) (.*)$/ or next;
  $val{"$type $name"} = $v;
}
close $fh;

my %pkgs;
for my $lib (@libs) {
  next unless -s "$lib/R.txt" && -f "$lib/AndroidManifest.xml";
  open(my $m, '<', "$lib/AndroidManifest.xml") or die;
  my $man = do { local $/; <$m> };
  close $m;
  my ($pkg) = $man =~ /\bpackage="([^"]+)"/ or next;
  next if $pkg eq $app_pkg;
  open(my $r, '<', "$lib/R.txt") or die;
  while (<$r>) {
    my ($jt, $type, $name) = /^(int(?:\[\])?) (\w+) (\w+) / or next;
    $pkgs{$pkg}{$type}{$name} = $jt;
  }
  close $r;
}

my $missing = 0;
for my $pkg (sort keys %pkgs) {
  my $dir = "$out/" . join('/', split /\./, $pkg);
  make_path($dir);
  open(my $o, '>', "$dir/R.java") or die "$dir/R.java: $!";
  print $o "/* generated from R.txt by r-from-symbols.pl */\npackage $pkg;\n\npublic final class R {\n";
  for my $type (sort keys %{ $pkgs{$pkg} }) {
    print $o "  public static final class $type {\n";
    for my $name (sort keys %{ $pkgs{$pkg}{$type} }) {
      my $jt = $pkgs{$pkg}{$type}{$name};
      my $v = $val{"$type $name"};
      if (!defined $v) { $missing++; $v = $jt eq 'int[]' ? '{ }' : '0'; }
      print $o "    public static final $jt $name = $v;\n";
    }
    print $o "  }\n";
  }
  print $o "}\n";
  close $o;
}
print STDERR "r-from-symbols: R.java for ", scalar(keys %pkgs), " library packages",
  ($missing ? " ($missing symbols not in the app's table, set to 0)" : ""), "\n";
